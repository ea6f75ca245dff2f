/*
 * Lists view resource ids as non-final static ints, one per view. Fields are in alphabetical order
 * by name and rise by one in value, so each id is one above the one before it. The private
 * constructor stops the class from being instantiated.
 */
package resources;

public final class ViewIds {
    /**
     * bookmark_card_view holds the lowest value. top_view, the 33rd and last field, holds the
     * highest, 32 above it.
     */
    public static int bookmark_card_view = 1963065344;
    public static int category = 1963065345;
    public static int channel_list = 1963065346;
    public static int channel_logo = 1963065347;
    public static int channel_name_layout = 1963065348;
    public static int channel_name_placeholder = 1963065349;
    public static int channel_name_text = 1963065350;
    public static int close_guide_selector_filter = 1963065351;
    public static int content_bookmark = 1963065352;
    public static int content_image = 1963065353;
    public static int content_start_time = 1963065354;
    public static int content_subtitle_text = 1963065355;
    public static int content_title_text = 1963065356;
    public static int empty_list_container = 1963065357;
    public static int filter_container = 1963065358;
    public static int fragment_container_channel_selector = 1963065359;
    public static int gdl_guide_end = 1963065360;
    public static int gdl_guide_start = 1963065361;
    public static int guide_error_view = 1963065362;
    public static int guide_per_channel_root = 1963065363;
    public static int image_card_view = 1963065364;
    public static int include_shimmer_guide_per_channel_loading = 1963065365;
    public static int include_shimmer_guide_per_channel_sections_loading = 1963065366;
    public static int live_content_view = 1963065367;
    public static int metadata_container = 1963065368;
    public static int root_layout = 1963065369;
    public static int schedule_list = 1963065370;
    public static int scroll_view = 1963065371;
    public static int scroll_view_child = 1963065372;
    public static int sections_tab_layout = 1963065373;
    public static int sections_view_pager = 1963065374;
    public static int space_from_bottom = 1963065375;
    public static int top_view = 1963065376;

    /**
     * The fields are not final, so they are not compile-time constants. Other classes read them at
     * run time rather than having the values inlined, and they see any reassignment.
     */
    private ViewIds() {
    }
}
