/*
 * Static helpers for views and screen metrics: tablet detection from a boolean resource, screen
 * size in pixels or dp, integer scaling, two-font styled text, enabled and disabled button
 * colours, Glide image loading, and an on-screen visibility test. The methods work independently,
 * except isViewVisible, which builds the screen rectangle from getScreenWidthDp and
 * getScreenHeight. None keeps state between calls.
 */
package app.resources4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

import app.core.BoolResources;
import pt.nos.libraries.commons_views.CustomTypeFaceSpan;
import pt.nos.libraries.commons_utils.DimensionsManagerKt;

public abstract class ViewHelpersKt {
    public static final boolean isTabletDevice(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getBoolean(BoolResources.isTablet);
    }

    public static final int getScreenHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static final int getScreenWidthDp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Divides the context's pixel width by the system display density and truncates the
        // result. For example, 1080 px at density 2.75 gives 392 dp.
        return (int) (context.getResources().getDisplayMetrics().widthPixels / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns value * multiplier / divisor with integer truncation, so (5, 3, 2) gives 7. A zero
     * or negative divisor returns 0 instead of dividing. The product is an int and wraps on
     * overflow before the division.
     */
    public static final int proportion(int value, int multiplier, int divisor) {
        if (divisor <= 0) {
            return 0;
        }
        return (value * multiplier) / divisor;
    }

    /**
     * Applies the first font to characters 0 to firstSpanEnd and the second font to
     * secondSpanStart to secondSpanEnd. Both fonts must load, or checkNotNull throws.
     */
    public static final void setStyledText(TextView textView, Context context, String text, int firstFontRes, int secondFontRes, int firstSpanEnd, int secondSpanStart, int secondSpanEnd) {
        Typeface firstTypeface = ResourcesCompat.getFont(context, firstFontRes);
        Intrinsics.checkNotNull(firstTypeface);
        Typeface secondTypeface = ResourcesCompat.getFont(context, secondFontRes);
        Intrinsics.checkNotNull(secondTypeface);
        // A start past the end is pulled back to the end: 8 and 5 become 5 and 5, which gives an
        // empty second span.
        if (secondSpanStart > secondSpanEnd) {
            secondSpanStart = secondSpanEnd;
        }
        CustomTypeFaceSpan customTypeFaceSpan = new CustomTypeFaceSpan(firstTypeface);
        CustomTypeFaceSpan customTypeFaceSpan2 = new CustomTypeFaceSpan(secondTypeface);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(customTypeFaceSpan, 0, firstSpanEnd, 33);
        spannableStringBuilder.setSpan(customTypeFaceSpan2, secondSpanStart, secondSpanEnd, 33);
        textView.setText(spannableStringBuilder);
    }

    /**
     * Both colours are resolved through the button's own context. enable sets the matching pair
     * for the enabled state.
     */
    public static final void disable(Button button) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        button.setEnabled(false);
        Context context = button.getContext();
        Intrinsics.checkNotNull(context);
        button.setBackgroundColor(ContextCompat.getColor(context, ColorRes.nos_grey_35363e));
        Context context2 = button.getContext();
        Intrinsics.checkNotNull(context2);
        button.setTextColor(ContextCompat.getColor(context2, ColorRes.nos_grey_74757d));
    }

    public static final void enable(Button button) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        button.setEnabled(true);
        Context context = button.getContext();
        Intrinsics.checkNotNull(context);
        button.setBackgroundColor(ContextCompat.getColor(context, ColorRes.nos_white_FFFFFF));
        Context context2 = button.getContext();
        Intrinsics.checkNotNull(context2);
        button.setTextColor(ContextCompat.getColor(context2, ColorRes.nos_grey_1e1f27));
    }

    public static void loadImage(ImageView imageView, Context context, String url, DiskCacheStrategy cacheStrategy, int defaultsMask) {
        // bit 2 of the mask means the cache strategy was left out and the default one applies
        if ((defaultsMask & 4) != 0) {
            // Because this swap runs before the null check, a null strategy is accepted whenever
            // that bit is set. For example, mask 4 with a null strategy loads with AUTOMATIC.
            cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        }
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cacheStrategy, "cacheStrategy");
        Glide.with(context).load(url).diskCacheStrategy(cacheStrategy).placeholder(null).into(imageView);
    }

    public static final boolean isTablet(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return context.getResources().getBoolean(BoolResources.isTablet);
    }

    public static final boolean isViewVisible(Context context, View view) {
        if (view != null && context != null) {
            // A view that is not shown, or a null view or context, counts as not visible.
            if (!view.isShown()) {
                return false;
            }
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // The width goes to dp and back to px through toPx. intersect returns true when any
            // part of the view's global rect overlaps the screen rect that starts at 0, 0.
            return rect.intersect(new Rect(0, 0, DimensionsManagerKt.toPx(getScreenWidthDp(context)), getScreenHeight(context)));
        }
        return false;
    }

    public static final void loadImageCached(ImageView imageView, Context context, String url) {
        DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
        // Unlike loadImage, this applies a circle crop and always uses AUTOMATIC caching.
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(url);
        // the circle-crop options Glide builds once and shares
        request.apply(RequestOptions.circleCropTransform()).diskCacheStrategy(strategy).into(imageView);
    }
}
