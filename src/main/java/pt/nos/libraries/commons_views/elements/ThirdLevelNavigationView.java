/*
 * A toolbar with a title, a back button and a close button. The constructor inflates the layout
 * and, only when attrs is non-null, binds the container, both buttons and the title through their
 * setters. Each getter throws UninitializedPropertyAccessException until its field is set.
 * updateToolbar then sets the title and the back button's visibility, and two listener methods
 * attach callbacks to the buttons.
 */
package pt.nos.libraries.commons_views.elements;

import pt.nos.iris.online.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListenerAdapter;

import app.resources4.ViewIds;
import app.resources4.LayoutResources;

import functional.types.ClickCallback;

public final class ThirdLevelNavigationView extends ConstraintLayout {
    /**
     * The root container from the layout, reachable through getToolbarContainer.
     */
    public ConstraintLayout toolbarContainer;

    public ImageView btnBack;

    public ImageView btnClose;

    public TextView title;

    public ThirdLevelNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        View view = inflate(context, LayoutResources.third_level_navigation_view, this);
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the lookups below search its children.
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026el_navigation_view, this)");

        // With null attrs nothing is bound, so updateToolbar and both listener setters would
        // throw.
        if (attrs != null) {
            // UI Elements
            View toolbarContainerView = view.findViewById(ViewIds.toolbar_container);
            Intrinsics.checkNotNullExpressionValue( toolbarContainerView, "view.findViewById(R.id.toolbar_container)");
            setToolbarContainer((ConstraintLayout) toolbarContainerView);

            View btnBackView = view.findViewById(ViewIds.btn_back);
            Intrinsics.checkNotNullExpressionValue( btnBackView,"view.findViewById(R.id.btn_back)");
            setBtnBack((ImageView)  btnBackView);

            View btnCloseView = view.findViewById(ViewIds.btn_close);
            Intrinsics.checkNotNullExpressionValue( btnCloseView,"view.findViewById(R.id.btn_close)");
            setBtnClose((ImageView) btnCloseView);

            View toolbarTitleView = view.findViewById(ViewIds.toolbar_title);
            Intrinsics.checkNotNullExpressionValue( toolbarTitleView,"view.findViewById(R.id.toolbar_title)");
            setTitle((TextView) toolbarTitleView);
        }
    }

    public final void updateToolbar(String titleText, boolean showBackButton) {
        // Uses GONE, not INVISIBLE, so a hidden back button frees its space. The close button is
        // never changed here and keeps the visibility its layout gives it.
        this.getBtnBack().setVisibility(showBackButton ? View.VISIBLE : View.GONE);

        this.getTitle().setText(titleText);
    }

    /**
     * Throws UninitializedPropertyAccessException naming btnBack if the constructor did not bind
     * it. Every getter below follows the same pattern.
     */
    public final ImageView getBtnBack() {
        ImageView backButton = this.btnBack;
        if (backButton != null) {
            return backButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnBack");
            throw null;
        }
    }

    public final ImageView getBtnClose() {
        ImageView closeButton = this.btnClose;
        if (closeButton != null) {
            return closeButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnClose");
            throw null;
        }
    }

    public final TextView getTitle() {
        TextView titleView = this.title;
        if (titleView != null) {
            return titleView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
    }

    public final ConstraintLayout getToolbarContainer() {
        ConstraintLayout container = this.toolbarContainer;
        if (container != null) {
            return container;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarContainer");
            throw null;
        }
    }

    /**
     * Wraps the callback for the back button. A second call replaces the earlier listener, because
     * a view keeps only one click listener.
     */
    public final void setBackBtnOnClickListener(ClickCallback clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        getBtnBack().setOnClickListener(new ClickListenerAdapter(clickListener, 8));
    }

    /**
     * Like every setter here, it rejects null, so a bound field cannot be cleared.
     */
    public final void setBtnBack(ImageView btnBack) {
        Intrinsics.checkNotNullParameter(btnBack, "<set-?>");
        this.btnBack = btnBack;
    }

    public final void setBtnClose(ImageView btnClose) {
        Intrinsics.checkNotNullParameter(btnClose, "<set-?>");
        this.btnClose = btnClose;
    }

    /**
     * Works the same way for the close button, with a callback kept apart from the back button's.
     */
    public final void setCloseBtnOnClickListener(ClickCallback clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        getBtnClose().setOnClickListener(new ClickListenerAdapter(clickListener, 9));
    }

    public final void setTitle(TextView title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setToolbarContainer(ConstraintLayout toolbarContainer) {
        Intrinsics.checkNotNullParameter(toolbarContainer, "<set-?>");
        this.toolbarContainer = toolbarContainer;
    }
}
