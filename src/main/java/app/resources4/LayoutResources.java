/*
 * Maps layout names to int resource ids as public static fields on a final class whose private
 * constructor prevents instances. The class has no methods, so all use is reading a field and
 * passing its value to code that expects a layout id. The fields are not final, so none is a
 * compile-time constant: none can serve as a switch case label, and any assignment changes the
 * value every later reader sees.
 */
package app.resources4;

/**
 * Resource layouts.
 */
@SuppressWarnings("ALL")
public final class LayoutResources {

    /**
     * Private and empty, so code elsewhere works with the static fields rather than with
     * instances.
     */
    private LayoutResources() {
    }

    /**
     * Declaration order matches ascending value order throughout this class, but the values are
     * not consecutive: this one is 2131623944 and the next is 2131623964, a gap of 20, so no id
     * can be found by adding an offset to another.
     */
    public static int abc_alert_dialog_button_bar_material = 2131623944;

    public static int action_drawer = 2131623964;

    public static int action_drawer_with_text_only = 2131623965;

    public static int base_view_card_item = 2131623967;

    public static int button_secondary_with_loader = 2131623970;

    public static int button_small = 2131623971;

    public static int button_with_loader = 2131623972;

    public static int cast_expanded_controller_activity = 2131623974;

    public static int cast_mini_controller_fragment = 2131623978;

    public static int channel_banner_item = 2131623981;

    public static int common_green_top_bar = 2131623987;

    public static int fragment_action_drawer = 2131624006;

    public static int fragment_confirmation_tv_dialog = 2131624007;

    public static int fragment_error = 2131624008;

    public static int fragment_tv_content_info = 2131624010;

    public static int fragment_tv_long_press_dialog = 2131624011;

    public static int guide_channel_selector_item = 2131624012;

    /**
     * Jumps by 62 from the previous field (2131624012 to 2131624074); gaps like this mean the
     * number of fields says nothing about the span of values they cover.
     */
    public static int live_channel_content_view = 2131624074;

    public static int menu_error_view = 2131624094;

    /**
     * Starts six fields whose values step by exactly one, from 2131624148 through 2131624154; even
     * so, each one should be read by name, not computed from this first value.
     */
    public static int nos_leanback_breadcrumb_view = 2131624148;

    public static int nos_leanback_button_image_text_action = 2131624149;

    public static int nos_leanback_button_with_icon_item = 2131624150;

    public static int nos_leanback_now_next_channel_logo = 2131624151;

    public static int nos_leanback_tv_guide_channel_action = 2131624152;

    public static int nos_leanback_tv_guide_channel_logo = 2131624153;

    public static int nos_leanback_tv_guide_day = 2131624154;

    public static int rail_placeholder_view = 2131624173;

    public static int screen_tv_compact_error_screen = 2131624174;

    public static int shimmer_catalog_horizontal_loading = 2131624178;

    public static int shimmer_channel_banner = 2131624179;

    public static int shimmer_channels = 2131624180;

    public static int shimmer_favourites = 2131624181;

    public static int shimmer_guide_channel_selector = 2131624182;

    public static int shimmer_guide_per_channel = 2131624183;

    public static int shimmer_guide_per_channel_guide_menu = 2131624184;

    public static int shimmer_guide_per_channel_loading = 2131624185;

    public static int shimmer_guide_sections_loading = 2131624186;

    /**
     * The previous field holds 2131624186 and this one 2131624188, so 2131624187 belongs to no
     * field here; a loop over a numeric range of ids would reach values this class does not name.
     */
    public static int shimmer_impulse_buy_products = 2131624188;

    public static int shimmer_live_channel_card_layout = 2131624189;

    public static int shimmer_placeholder_grid_tall_layout = 2131624190;

    public static int shimmer_placeholder_grid_tall_layout_larger = 2131624191;

    public static int shimmer_placeholder_rail_highlight_layout = 2131624192;

    public static int shimmer_placeholder_rail_live_channel_layout = 2131624193;

    public static int shimmer_placeholder_rail_square_layout = 2131624194;

    public static int shimmer_placeholder_rail_square_layout_larger = 2131624195;

    public static int shimmer_placeholder_rail_tall_layout = 2131624196;

    public static int shimmer_placeholder_rail_tall_layout_larger = 2131624197;

    public static int shimmer_programme_info = 2131624198;

    public static int shimmer_sections_layout = 2131624199;

    public static int shimmer_square_card_layout = 2131624200;

    public static int shimmer_square_card_layout_larger = 2131624201;

    public static int shimmer_tall_card_layout = 2131624202;

    public static int shimmer_tall_card_layout_larger = 2131624203;

    public static int shimmer_tv_catalog_rail_channel_item_no_title = 2131624204;

    public static int shimmer_tv_catalog_rail_square_item = 2131624205;

    public static int shimmer_tv_catalog_rail_square_item_no_title = 2131624206;

    public static int shimmer_tv_catalog_rail_tall_item = 2131624207;

    public static int shimmer_tv_catalog_rail_tall_item_no_title = 2131624208;

    public static int shimmer_tv_catalog_sections_tall = 2131624209;

    public static int sub_action_item = 2131624211;

    public static int third_level_navigation_view = 2131624214;

    public static int toast_nos_leanback_item = 2131624215;

    public static int toast_submitted_action = 2131624216;

    public static int tv_actions_item_button = 2131624217;

    public static int tv_channel_category_item = 2131624218;

    public static int tv_primary_action_with_disclaimer = 2131624219;

    public static int view_button_primary_label = 2131624221;

    public static int view_info_card = 2131624222;

    /**
     * Highest value in the class, 2131624223; because the field is a plain int, a read returns
     * whatever was last assigned, not necessarily this initial value.
     */
    public static int view_loading = 2131624223;

}
