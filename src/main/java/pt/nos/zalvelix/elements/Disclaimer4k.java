/*
 * Custom RelativeLayout that inflates the disclaimer4k layout into itself and shows one of two
 * states through a status icon, a coloured top bar and a status text. The constructor binds the
 * three child views once. setupDisclaimer then sets all three from a single boolean and can be
 * called again to switch between the states.
 */
package pt.nos.zalvelix.elements;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.resources5.ColorRes;
import pt.nos.iris.online.R;

public final class Disclaimer4k extends RelativeLayout {
    public View topBar;
    public ImageView image4kStatus;
    public TextView string4kStatus;

    public Disclaimer4k(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute, so only the XML attributes and the layout's own
        // values style the view.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // With this view as the root, the layout's children are attached to it and the returned
        // view is this view itself, so the lookups below search its children.
        View view = View.inflate(context, R.layout.disclaimer4k, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layout.disclaimer4k, this)");
        // Views are bound whether it is inflated from XML or built in code with null attributes,
        // so setupDisclaimer finds them either way.
        {
            View findViewById = view.findViewById(R.id.top_bar);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.top_bar)");
            this.topBar = findViewById;
            View findViewById2 = view.findViewById(R.id.image_4k_status);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.image_4k_status)");
            this.image4kStatus = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.string_4k_status);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.string_4k_status)");
            this.string4kStatus = (TextView) findViewById3;
        }
    }

    /**
     * true gives the green colour, the ok icon and the ok string; false gives the yellow colour,
     * the nok icon and the nok string.
     */
    public final void setupDisclaimer(boolean isOk) {
        String str;
        Drawable drawable;
        int color;
        if (isOk) {
            color = ContextCompat.getColor(getContext(), ColorRes.nos_green_6ea514);
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_4k_ok);
            str = getContext().getString(R.string.string_4k_ok);
            Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.string_4k_ok)");
        } else {
            color = ContextCompat.getColor(getContext(), ColorRes.nos_yellow_fcd200);
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_4k_nok);
            str = getContext().getString(R.string.string_4k_nok);
            Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.string_4k_nok)");
        }
        // Views are updated in the order image, bar colour, text; if a later field were null, the
        // earlier views would already be changed when the uninitialized-property exception is
        // thrown.
        ImageView imageView = this.image4kStatus;
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            View view = this.topBar;
            if (view != null) {
                view.setBackgroundColor(color);
                TextView textView = this.string4kStatus;
                if (textView != null) {
                    textView.setText(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("string4kStatus");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("image4kStatus");
            throw null;
        }
    }
}
