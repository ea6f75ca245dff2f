/*
 * Pairs an attribute array for MediaRouteButton with index constants that give each attribute's
 * slot in that array.
 */
package app.mediaroute.res;

public final class StyleableIds
{
    private StyleableIds() { }

    /**
     * Styled-attribute lookups with this array return values in the same order, so the indices
     * below must match these positions.
     */
    public static int[] MediaRouteButton = {
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            // externalRouteEnabledDrawable, externalRouteEnabledDrawableStatic, mediaRouteButtonTint
            0x7f04023d,
            0x7f04023e,
            0x7f0403ec
    };

    /**
     * MediaRouteButton_externalRouteEnabledDrawable = 2 reads slot 2, which holds 0x7f04023d.
     * Inserting an entry shifts every later index.
     */
    public static int MediaRouteButton_android_minWidth = 0;
    public static int MediaRouteButton_android_minHeight = 1;
    public static int MediaRouteButton_externalRouteEnabledDrawable = 2;
    public static int MediaRouteButton_externalRouteEnabledDrawableStatic = 3;
    public static int MediaRouteButton_mediaRouteButtonTint = 4;
}
