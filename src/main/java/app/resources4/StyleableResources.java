/*
 * Pairs each int array of attribute ids with int constants that index into it: a constant named
 * Array_attr gives the position of that attribute's id in Array, so a lookup reads
 * Array[Array_attr]. The arrays and index fields are public, static and non-final, and array
 * elements can be overwritten, so the index constants stay correct only while each array keeps its
 * shown order and length.
 */
package app.resources4;

/**
 * Resource styleables related resources.
 */
@SuppressWarnings("ALL")
public final class StyleableResources {

    private StyleableResources() {
    }

    public static int[] ButtonLabel = {
            2130968720
    };

    /**
     * Index 0 of the one-element ButtonLabel array, which holds 2130968720, the same id as
     * ButtonPrimaryLabel's only element; they are still two separate arrays.
     */
    public static int ButtonLabel_bpl_buttontext = 0;

    public static int[] ButtonPrimaryLabel = {
            2130968720
    };

    public static int ButtonPrimaryLabel_bpl_buttontext = 0;

    public static int[] ButtonSecondaryLabel = {
            2130969051,
            2130969874
    };

    public static int ButtonSecondaryLabel_default_text = 0;

    public static int ButtonSecondaryLabel_short_text = 1;

    public static int[] CardItem = {
            2130969313,
            2130969315,
            2130969316,
            2130969318,
            2130969319
    };

    /**
     * Indices 0 to 4 follow the array's ascending order, so CardItem_ic_title_card_item = 3
     * selects 2130969318; an index of 5 or more would throw ArrayIndexOutOfBoundsException.
     */
    public static int CardItem_ic_contentImage = 0;

    public static int CardItem_ic_overText = 1;

    public static int CardItem_ic_tag = 2;

    public static int CardItem_ic_title_card_item = 3;

    public static int CardItem_ic_underText = 4;

    public static int[] ErrorFullScreenView = {
            2130969356,
            2130969596,
            2130970093
    };

    public static int ErrorFullScreenView_isGridError = 0;

    public static int ErrorFullScreenView_message = 1;

    public static int ErrorFullScreenView_title = 2;

    public static int[] InfoCard = {
            2130969312,
            2130969314,
            2130969317
    };

    public static int InfoCard_ic_content = 0;

    public static int InfoCard_ic_icon = 1;

    public static int InfoCard_ic_title = 2;

    public static int[] NosLeanbackBreadcrumbView = {
            2130968721,
            2130968722
    };

    public static int NosLeanbackBreadcrumbView_breadcrumbText = 0;

    public static int NosLeanbackBreadcrumbView_breadcrumbTitleText = 1;

    public static int[] ProgressButton = {
            2130969729
    };

    public static int ProgressButton_placeholder_color = 0;

    public static int[] RailPlaceholder = {
            2130969361
    };

    public static int RailPlaceholder_isRailError = 0;

    public static int[] TimeProgressBar = {
            2130969168,
            2130969807,
            2130970143
    };

    /**
     * TimeProgressBar has three entries, so valid indices run from 0 to 2; unfilledColor = 2 reads
     * 2130970143.
     */
    public static int TimeProgressBar_filledColor = 0;

    public static int TimeProgressBar_roundedLine = 1;

    public static int TimeProgressBar_unfilledColor = 2;

}
