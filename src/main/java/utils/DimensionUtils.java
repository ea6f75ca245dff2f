package utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import pt.nos.libraries.commons_utils.DimensionsManagerKt;

/**
 * The size and image helpers the shared views call by this name: dp to px, card widths by rail type
 * (DimensionsManager's calculateWidthV2), float dimens and image resources.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** dp to px at the system density, truncated. */
    public static int dpToPx(int dp) {
        return DimensionsManagerKt.toPx(dp);
    }

    /** dp to px at the system density. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The card width in dp for the rail type (null: the regular rail); square cards or tall ones. */
    public static float getCardWidth(Context context, Integer railType, boolean isSquareCardItem, boolean isVodItem) {
        return DimensionsManagerKt.calculateWidthV2(context, railType, isSquareCardItem, isVodItem);
    }

    /** A float dimen (0 when it can't be read). */
    public static float getFloat(Resources resources, int floatRes) {
        return DimensionsManagerKt.getFloatValue(resources, floatRes);
    }

    public static void setDrawable(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    public static void setImage(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }
}
