/*
 * A button with a progress bar from one layout. hideLoader hides the bar and puts the saved label
 * back on the button. The label is kept in buttonText, written by setText or setButtonText, so
 * that hideLoader can restore it. Both children are bound in the constructor only when attrs is
 * non-null. Until then each getter throws UninitializedPropertyAccessException, and hideLoader,
 * setText and setOnClickListener throw with them.
 */
package pt.nos.libraries.commons_views.elements;

import pt.nos.iris.online.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListenerAdapter;

import app.resources4.ViewIds;
import app.resources4.LayoutResources;

import functional.types.ClickCallback;

public final class NosButtonWithLoader extends ConstraintLayout {
    public Button button;
    public String buttonText;
    public ProgressBar loader;

    public NosButtonWithLoader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflate the layout using `inflate()`
        View inflate = inflate(context, LayoutResources.button_with_loader, this);
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the lookups below search its children.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(context, R.layou\u2026button_with_loader, this)");

        if (attrs != null) {
            // Initialize the Button and ProgressBar
            View buttonView = inflate.findViewById(ViewIds.btn);
            Intrinsics.checkNotNullExpressionValue(buttonView, "view.findViewById(R.id.btn)");
            setButton((Button) buttonView);

            View loaderView = inflate.findViewById(ViewIds.loader);
            Intrinsics.checkNotNullExpressionValue(loaderView, "view.findViewById(R.id.loader)");
            setLoader((ProgressBar) loaderView);
        }
    }

    public final Button getButton() {
        Button currentButton = this.button;
        if (currentButton != null) {
            return currentButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("button");
            throw null;
        }
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final ProgressBar getLoader() {
        ProgressBar currentLoader = this.loader;
        if (currentLoader != null) {
            return currentLoader;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
            throw null;
        }
    }

    /**
     * Hides the bar with GONE so it takes no space, then shows buttonText. If no label was ever
     * saved, the null text shows as empty.
     */
    public final void hideLoader() {
        this.getLoader().setVisibility(View.GONE);
        this.getButton().setText(this.buttonText);
    }

    public final void setButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.button = button;
    }

    /**
     * Changes only the saved label. The button shows it at the next hideLoader or setText.
     */
    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setLoader(ProgressBar loader) {
        Intrinsics.checkNotNullParameter(loader, "<set-?>");
        this.loader = loader;
    }

    /**
     * The listener goes on the inner button. This overload takes a ClickCallback, not a
     * View.OnClickListener.
     */
    public final void setOnClickListener(ClickCallback clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.getButton().setOnClickListener(new ClickListenerAdapter(clickListener, 6));
    }

    /**
     * Saves and shows the text together, so a later hideLoader puts back this same label.
     */
    public final void setText(String text) {
        buttonText = text;
        getButton().setText(buttonText);
    }
}
