/*
 * Top bar view that inflates its layout into itself and caches its back button, close button and
 * title, so screens can attach click handlers and set the title. The constructor binds the three
 * children through the null-rejecting setters, and the getters throw if a child was never bound.
 * Binding happens only when attrs is non-null, as with XML inflation.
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

import app.resources4.LayoutResources;
import app.resources4.ViewIds;

public final class CommonGreenTopBar extends ConstraintLayout {
    /**
     * Stays null until bound; callers should go through the getters, which throw instead of
     * returning null.
     */
    public ImageView btnBack;
    public ImageView btnClose;
    public TextView topBarTitle;

    public CommonGreenTopBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Passing this bar as the parent attaches the layout's children here and returns the bar
        // itself.
        View view = View.inflate(context, LayoutResources.common_green_top_bar, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026mmon_green_top_bar, this)");

        // A bar created in code with null attrs skips binding, so every getter then throws.
        if (attrs != null) {
            // A missing id fails the null check before the cast, with a message naming the lookup.
            View findViewById = view.findViewById(ViewIds.btn_back);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.btn_back)");
            setBtnBack((ImageView)findViewById);

            findViewById = view.findViewById(ViewIds.btn_close);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.btn_close)");
            setBtnClose((ImageView)findViewById);

            findViewById = view.findViewById(ViewIds.top_bar_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.top_bar_title)");
            setTopBarTitle((TextView)findViewById);
        }


    }

    /**
     * Setters reject null and replace only the cached reference, not the view in the hierarchy.
     */
    public final void setBtnBack(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.btnBack = view;
    }

    public final void setBtnClose(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.btnClose = view;
    }

    public final void setTopBarTitle(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.topBarTitle = view;
    }

    /**
     * Returns the bound child, or throws UninitializedPropertyAccessException naming the field;
     * the throw null after it is never reached.
     */
    public final ImageView getBtnBack() {
        ImageView view = this.btnBack;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnBack");
            throw null;
        }
    }

    public final ImageView getBtnClose() {
        ImageView view = this.btnClose;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnClose");
            throw null;
        }
    }

    public final TextView getTopBarTitle() {
        TextView view = this.topBarTitle;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("topBarTitle");
            throw null;
        }
    }
}
