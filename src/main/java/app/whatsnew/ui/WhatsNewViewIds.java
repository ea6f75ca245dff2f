/*
 * Holds fifteen static int values numbered consecutively from the first field to the last. The
 * private constructor blocks instantiation, so the values are only read through the class name.
 */
package app.whatsnew.ui;

public final class WhatsNewViewIds {
    public static int button_whatsnew_complete = 1912799232;
    public static int guideline_logo_bottom = 1912799233;
    public static int guideline_logo_top = 1912799234;
    public static int guideline_margin_end = 1912799235;
    public static int guideline_margin_start = 1912799236;
    public static int guideline_whatsnew_bottom = 1912799237;
    public static int guideline_whatsnew_end = 1912799238;
    public static int guideline_whatsnew_top = 1912799239;
    public static int imageview_image = 1912799240;
    public static int relativelayout_skip = 1912799241;
    public static int tab_layout_stepper = 1912799242;
    public static int textview_tag = 1912799243;
    public static int view_pager_header = 1912799244;
    public static int view_pager_sub_text = 1912799245;
    public static int whatsnew_viewpager = 1912799246;

    /**
     * No instance is ever needed, since every member is static.
     */
    private WhatsNewViewIds() {
    }
}
