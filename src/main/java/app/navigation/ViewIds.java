/*
 * Holds integer ids for views, one public static field per id, with a distinct value in each
 * field. The fields are not final, so they are not compile-time constants: code that needs them as
 * switch case labels must use if chains instead. Nothing in the type ties an id to a kind of view,
 * so the caller must match each id to the view it expects.
 */
package app.navigation;

// View id resources.
public final class ViewIds {
    public static int appbar = 0x7d040000;

    public static int aux_toolbar_for_suggestions = 0x7d040001;

    public static int avatar = 0x7d040002;

    public static int avatar_border = 0x7d040003;

    public static int bottom_navigation = 0x7d040004;

    public static int btn_manage_devices = 0x7d040005;

    public static int cast_mini_controller = 0x7d040006;

    public static int channel_banner = 0x7d040007;

    public static int error_layout = 0x7d040008;

    public static int error_view = 0x7d040009;

    public static int feedback_layout = 0x7d04000a;

    public static int gdlButtonMarginLeft = 0x7d04000b;

    public static int gdlButtonMarginRight = 0x7d04000c;

    public static int gdlButtonTop = 0x7d04000d;

    public static int gdlIllustrationBottom = 0x7d04000e;

    public static int gdlIllustrationTop = 0x7d04000f;

    public static int gdlLogoutTop = 0x7d040010;

    public static int gdlLogoutTop2 = 0x7d040011;

    public static int gdlMarginLeft = 0x7d040012;

    public static int gdlMarginRight = 0x7d040013;

    public static int gdlSubtitleTop = 0x7d040014;

    public static int gdlTitleTop = 0x7d040015;

    public static int guide_selector = 0x7d040016;

    public static int illustration = 0x7d040017;

    public static int include_shimmer_channels_banner_loading = 0x7d040018;

    public static int include_shimmer_guide_channel_selector_loading = 0x7d040019;

    public static int item_img = 0x7d04001a;

    public static int item_img_profile = 0x7d04001b;

    public static int logout = 0x7d04001c;

    public static int logout2 = 0x7d04001d;

    public static int menu_coordinator = 0x7d04001e;

    public static int menu_media_route_button = 0x7d04001f;

    public static int menu_root_layout = 0x7d040020;

    public static int nav_host_container = 0x7d040021;

    public static int recent_research_root_layout = 0x7d040022;

    public static int recent_search_icon = 0x7d040023;

    public static int recent_search_items_container = 0x7d040024;

    public static int recent_search_title = 0x7d040025;

    public static int search = 0x7d040026;

    public static int search_view = 0x7d040027;

    public static int shimmer_view_container = 0x7d040028;

    public static int shimmer_view_container_ll = 0x7d040029;

    public static int snack_bar_child_root_layout = 0x7d04002a;

    public static int snack_bar_close_btn = 0x7d04002b;

    public static int snack_bar_info_image = 0x7d04002c;

    public static int snack_bar_root_layout = 0x7d04002d;

    public static int snack_bar_tablet_end = 0x7d04002e;

    public static int snack_bar_tablet_start = 0x7d04002f;

    public static int snack_bar_text = 0x7d040030;

    public static int spacing_bottom = 0x7d040031;

    public static int spacing_top = 0x7d040032;

    public static int spoke_appbar = 0x7d040033;

    /**
     * ViewIds.subtitle and StringIds.subtitle share a name but hold different values, so the class
     * prefix decides whether a view or a string is meant.
     */
    public static int subtitle = 0x7d040034;

    public static int suggestionsList = 0x7d040035;

    public static int tag_navigation_destination_id = 0x7d040036;

    /**
     * Like subtitle, title exists in both ViewIds and StringIds with different values. Passing the
     * wrong one to a lookup finds the wrong resource or none at all.
     */
    public static int title = 0x7d040037;

    public static int toolbar = 0x7d040038;

    public static int top_bar_ctl = 0x7d040039;

    public static int transparent_toolbar_backgroundImageShadow = 0x7d04003a;

    public static int transparent_toolbar_container = 0x7d04003b;

    public static int transparent_toolbar_profile = 0x7d04003c;

    public static int transparent_toolbar_search_clickable = 0x7d04003d;

    public static int transparent_toolbar_search_non_clickable = 0x7d04003e;

    public static int view_loading = 0x7d04003f;

    /**
     * The private constructor blocks instantiation; the class serves only as a holder of static
     * fields.
     */
    private ViewIds() {}
}
