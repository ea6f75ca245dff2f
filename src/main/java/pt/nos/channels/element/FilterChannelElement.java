/*
 * Inflates a filter bar layout into this view and keeps references to its two state containers,
 * its text field and its close button. The constructor looks up those four children only when
 * attributes are supplied, which is the case when the view is inflated from XML. After that,
 * callers register a ClickCallback for the unselected container or the close button, and each is
 * wrapped in a FilterClickListener with its own action code. Each getter throws
 * UninitializedPropertyAccessException when its field was never set, so a view built with null
 * attributes fails on first access.
 */
package pt.nos.channels.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.iris.online.R;

import functional.types.ClickCallback;

import app.favourites.view.FilterClickListener;

public final class FilterChannelElement extends RelativeLayout {
    /**
     * Passed as defStyleAttr; 0 means no default style is taken from the theme, so only the XML
     * attributes and the layout's own values apply.
     */
    public static final int DEFAULT_STYLE_ATTR = 0;

    /**
     * These four fields start as null and are filled only by the constructor's lookups or by the
     * setters; read them through the getters, which fail fast instead of returning null.
     */
    public ConstraintLayout containerSelected;
    public LinearLayout containerUnselected;
     public AppCompatEditText editFilter;
     public ImageView btnClose;

    public FilterChannelElement(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE_ATTR);
        Intrinsics.checkNotNullParameter(context, "context");
         // With this as the root, the layout is attached as children of this view and the call
         // returns the root, so the lookups below search this view's own subtree.
         View view = inflate(context, R.layout.filter_channel_element, this);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026er_channel_element, this)");
         // With null attrs nothing is looked up, so every field stays null and every getter below
         // throws.
         if(attrs != null) {
             View unselectedView = view.findViewById(R.id.container_unselected);
             Intrinsics.checkNotNullExpressionValue(unselectedView, "view.findViewById(R.id.container_unselected)");
             // The casts throw ClassCastException if the layout ever declares a different view
             // type under these ids.
             this.setContainerUnselected((LinearLayout) unselectedView);
             View selectedView = view.findViewById(R.id.container_selected);
             Intrinsics.checkNotNullExpressionValue(selectedView, "view.findViewById(R.id.container_selected)");
             this.setContainerSelected((ConstraintLayout) selectedView);
             View editView = view.findViewById(R.id.edit_filter);
             Intrinsics.checkNotNullExpressionValue(editView, "view.findViewById(R.id.edit_filter)");
             this.setEditFilter((AppCompatEditText) editView);
             View closeView = view.findViewById(R.id.btn_close);
             Intrinsics.checkNotNullExpressionValue(closeView, "view.findViewById(R.id.btn_close)");
             this.setBtnClose((ImageView) closeView);
         }
    }

    // The second argument selects the action of the listener: 1 for the unselected container.
    public final void setUnselectedContainerClickListener(ClickCallback clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Replaces any click listener set earlier on the container, and throws if the container
        // was never looked up.
        this.getContainerUnselected().setOnClickListener(new FilterClickListener(
                clickListener, 1));
    }

    // The second argument selects the action of the listener: 0 for the close button.
    public final void setBtnCloseClickListener(ClickCallback clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Uses the same wrapper class as the unselected container, but with action 0, so a tap on
        // the close button runs a different handler.
        this.getBtnClose().setOnClickListener(new FilterClickListener(
                clickListener, 0));
    }

    public final LinearLayout getContainerUnselected() {
        LinearLayout linearLayout = this.containerUnselected;
        if(linearLayout == null) {
            // This call always throws, so the following throw is never reached; it only gives the
            // branch a definite end for Java.
            Intrinsics.throwUninitializedPropertyAccessException("containerUnselected");
            throw null;
        }

        return linearLayout;
    }

    public final void setContainerUnselected(LinearLayout containerUnselected) {
        // "<set-?>" is only the parameter name reported in the exception message when a null is
        // passed.
        Intrinsics.checkNotNullParameter(containerUnselected, "<set-?>");
        this.containerUnselected = containerUnselected;
    }

    public final ConstraintLayout getContainerSelected() {
        ConstraintLayout constraintLayout = this.containerSelected;
        if(constraintLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerSelected");
            throw null;
        }

        return constraintLayout;
    }

    public final void setContainerSelected(ConstraintLayout containerSelected) {
        Intrinsics.checkNotNullParameter(containerSelected, "<set-?>");
        this.containerSelected = containerSelected;
    }

    public final AppCompatEditText getEditFilter() {
        AppCompatEditText appCompatEditText = this.editFilter;
        if(appCompatEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editFilter");
            throw null;
        }

        return appCompatEditText;
    }

    public final void setEditFilter(AppCompatEditText editFilter) {
        Intrinsics.checkNotNullParameter(editFilter, "<set-?>");
        this.editFilter = editFilter;
    }

    public final ImageView getBtnClose() {
        ImageView imageView = this.btnClose;
        if(imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnClose");
            throw null;
        }

        return imageView;
    }

    public final void setBtnClose(ImageView btnClose) {
        Intrinsics.checkNotNullParameter(btnClose, "<set-?>");
        this.btnClose = btnClose;
    }

}
