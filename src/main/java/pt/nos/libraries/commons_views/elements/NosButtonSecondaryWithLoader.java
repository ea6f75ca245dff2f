/*
 * Wraps a button and a progress bar from one layout and keeps the button's label in buttonText.
 * The constructor inflates the layout and binds both children only when attrs is non-null. Until
 * that binding happens the getters throw UninitializedPropertyAccessException, so setText and
 * setOnClickListener need a view created from XML.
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

public final class NosButtonSecondaryWithLoader extends ConstraintLayout {
    public Button button;
    /**
     * Holds the last label given to setText or setButtonText, and is null until then. Only the
     * getter reads it in this class.
     */
    public String buttonText;
    public ProgressBar loader;

    public NosButtonSecondaryWithLoader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = inflate(context, LayoutResources.button_secondary_with_loader, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026ondary_with_loader, this)");
        if (attrs != null) {
            View btnView = view.findViewById(ViewIds.btn);
            Intrinsics.checkNotNullExpressionValue(btnView, "view.findViewById(R.id.btn)");
            // The casts here and below fail if the layout gives btn or loader another view type.
            setButton((Button) btnView);

            View loaderView = view.findViewById(ViewIds.loader);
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

    public final void setButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.button = button;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setLoader(ProgressBar loader) {
        Intrinsics.checkNotNullParameter(loader, "<set-?>");
        this.loader = loader;
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it. The listener goes on the
     * inner button, not on this container.
     */
    public final void setOnClickListener(ClickCallback clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.getButton().setOnClickListener(new ClickListenerAdapter(clickListener, 5));
    }
    /**
     * Stores and shows the text in one step, so buttonText matches the label set through this
     * method. setButtonText, by contrast, changes only the field.
     */
    public final void setText(String text) {
        buttonText = text;
        getButton().setText(buttonText);
    }
}
