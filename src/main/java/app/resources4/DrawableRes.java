/*
 * Holds a flat table of named int values in a class with no behaviour: each public static field
 * carries a fixed number, and callers read it by name. The private constructor blocks instances,
 * so the fields are only reached statically.
 */
package app.resources4;

public final class DrawableRes {

    /**
     * Private and empty, so no instance can be made from outside; all fields are static.
     */
    private DrawableRes() { }

    /**
     * Static but not final, so any assignment elsewhere changes what every reader sees. In this
     * table each value is larger than the one declared before it, but gaps are common (2131230840
     * here, 2131230843 next), so a field's number cannot be found by counting lines from another.
     */
    public static int app_splash = 2131230840;
    public static int background_button_primary = 2131230843;
    public static int background_button_secondary = 2131230844;
    public static int bg_bookmark_watching = 2131230845;
    public static int bg_button_dialog_tv = 2131230846;
    public static int bg_button_slim_tv = 2131230847;
    public static int bg_button_small = 2131230848;
    public static int bg_button_small_green = 2131230849;
    public static int bg_button_small_transparent = 2131230850;
    public static int bg_button_tv = 2131230851;
    public static int bg_button_tv_darker = 2131230852;
    public static int bg_button_tv_guide_focused = 2131230853;
    public static int bg_button_tv_guide_not_focused = 2131230854;
    public static int bg_button_tv_guide_program_focused = 2131230855;
    public static int bg_button_tv_guide_program_not_focused = 2131230856;
    public static int bg_button_tv_image_text_action = 2131230857;
    public static int bg_gradient_helper_tv = 2131230860;
    public static int bg_gradient_tv = 2131230861;
    public static int bg_gradient_tv_asset = 2131230862;
    public static int bg_input_selector_tv = 2131230863;
    public static int bg_item_selected = 2131230864;
    public static int cast_toggle_mute = 2131230928;
    public static int checkout_pin_code_toggle_drawable = 2131230930;
    public static int circle_shape = 2131230931;
    public static int empty_error_underline_background = 2131230980;
    public static int error_empty_rail_first_bg = 2131230981;
    public static int error_empty_rail_first_bg_second = 2131230982;
    public static int error_no_internet_detected = 2131230984;
    public static int gradient_background_image = 2131230988;
    public static int gradient_impulse_buy_player = 2131230989;
    public static int gradient_play_tag = 2131230990;
    public static int gradient_play_tag_rounded_corners = 2131230991;
    public static int gradient_schedule_tag = 2131230992;
    public static int gradient_schedule_tag_rounded_corners = 2131230993;
    public static int guide_heart = 2131230994;
    public static int ic_arrow_more = 2131231002;
    public static int ic_arrow_right = 2131231003;
    public static int ic_avatar = 2131231006;
    public static int ic_avatar_top_bar_menu_item = 2131231007;
    public static int ic_back = 2131231008;
    public static int ic_bg_error_screen_nos = 2131231009;
    public static int ic_button_play = 2131231011;
    public static int ic_cast_crew_member_content_grid_cover_2_3 = 2131231018;
    public static int ic_cast_forward_30 = 2131231019;
    public static int ic_cast_mute = 2131231020;
    public static int ic_cast_pause = 2131231021;
    public static int ic_cast_pause_large = 2131231022;
    public static int ic_cast_play = 2131231023;
    public static int ic_cast_play_large = 2131231024;
    public static int ic_cast_rewind_30 = 2131231025;
    public static int ic_cast_sound_on = 2131231026;
    public static int ic_channel_list = 2131231027;
    public static int ic_channels_filters = 2131231028;
    public static int ic_chrome_cast = 2131231030;
    public static int ic_chrome_cast_top_bar_menu_item = 2131231031;
    public static int ic_close = 2131231034;
    public static int ic_close_btn = 2131231035;
    public static int ic_close_guide_selector = 2131231036;
    public static int ic_close_guide_selector_filter = 2131231037;
    public static int ic_critical_error = 2131231038;
    public static int ic_default_avatar = 2131231039;
    public static int ic_default_avatar_darker = 2131231040;
    public static int ic_detail_follow = 2131231041;
    public static int ic_detail_play = 2131231042;
    public static int ic_detail_plus = 2131231043;
    public static int ic_detail_promo = 2131231044;
    public static int ic_detail_recordings = 2131231045;
    public static int ic_detail_recordings_active = 2131231046;
    public static int ic_detail_startover = 2131231047;
    public static int ic_detail_watch_later = 2131231048;
    public static int ic_detail_watch_later_active = 2131231049;
    public static int ic_detail_watch_later_active_white = 2131231050;
    public static int ic_detail_ways_to_watch = 2131231051;
    public static int ic_device_managment = 2131231052;
    public static int ic_download = 2131231055;
    public static int ic_ellipse = 2131231056;
    public static int ic_empty_rail_alert = 2131231057;
    public static int ic_empty_rail_info = 2131231058;
    public static int ic_empty_response = 2131231059;
    public static int ic_episode_tv_play = 2131231060;
    public static int ic_episode_tv_play_visibility = 2131231061;
    public static int ic_error_image = 2131231062;
    public static int ic_error_rail = 2131231063;
    public static int ic_eye_off = 2131231064;
    public static int ic_eye_on = 2131231065;
    public static int ic_fallback = 2131231066;
    public static int ic_fallback_bundle = 2131231067;
    public static int ic_fallback_category = 2131231068;
    public static int ic_fallback_people = 2131231069;
    public static int ic_fallback_subscription = 2131231070;
    public static int ic_fallback_tv = 2131231071;
    public static int ic_fallback_vod = 2131231072;
    public static int ic_filter = 2131231073;
    public static int ic_filter_channels_no_result_image = 2131231074;
    public static int ic_filter_channels_no_results = 2131231075;
    public static int ic_filter_check = 2131231076;
    public static int ic_fullscreen_feedback_info = 2131231079;
    public static int ic_guide_selector = 2131231112;
    public static int ic_info_pi = 2131231113;
    public static int ic_launch_screen = 2131231115;
    public static int ic_launcher_background = 2131231117;
    public static int ic_launcher_foreground_nos = 2131231118;
    public static int ic_leanback_button_with_icon = 2131231119;
    public static int ic_leanback_button_with_icon_white = 2131231120;
    public static int ic_live_play_icon = 2131231121;
    public static int ic_logo = 2131231123;
    public static int ic_logo_tablet = 2131231124;
    public static int ic_mobile_illustration = 2131231134;
    public static int ic_nos_home_toolbar = 2131231268;
    public static int ic_nos_leanback_underline = 2131231269;
    public static int ic_nos_leanback_underline_transparent = 2131231270;
    public static int ic_nos_splash_tv = 2131231271;
    public static int ic_overlay_mask = 2131231273;
    public static int ic_pencil = 2131231274;
    public static int ic_playable_indicator = 2131231275;
    public static int ic_playable_indicator_tv = 2131231276;
    public static int ic_playable_indicator_tv_catalog = 2131231277;
    public static int ic_playable_indicator_tv_figma = 2131231278;
    public static int ic_playable_indicator_visibility = 2131231279;
    public static int ic_player_cast_default = 2131231280;
    public static int ic_player_sendtotv = 2131231281;
    public static int ic_playlist = 2131231282;
    public static int ic_provider_bg_spoke = 2131231283;
    public static int ic_recent_search_icon = 2131231284;
    public static int ic_recordings = 2131231285;
    public static int ic_recordings_default = 2131231286;
    public static int ic_restart = 2131231288;
    public static int ic_search = 2131231289;
    public static int ic_search_close_btn = 2131231291;
    public static int ic_search_menu_tv = 2131231292;
    public static int ic_search_top_bar_menu_item = 2131231293;
    public static int ic_settings_menu_tv = 2131231294;
    public static int ic_switch_off = 2131231295;
    public static int ic_switch_on = 2131231296;
    public static int ic_toast_information = 2131231297;
    public static int ic_toast_success = 2131231298;
    public static int ic_token_illustration = 2131231299;
    public static int ic_trash = 2131231300;
    public static int ic_tv_content_grid_cover = 2131231301;
    public static int ic_tv_dpad_generic_controls = 2131231302;
    public static int ic_tv_fallback_camera_icon = 2131231303;
    public static int ic_tv_fallback_square = 2131231304;
    public static int ic_tv_series_aggregator_cover = 2131231305;
    public static int ic_vod_film_content_grid_cover_2_3 = 2131231308;
    public static int ic_warning = 2131231317;
    public static int ic_watch_later = 2131231318;
    public static int ic_watch_later_active = 2131231319;
    public static int ic_watch_together = 2131231320;
    public static int ic_where_to_watch = 2131231321;
    public static int input_selector_cursor_tv = 2131231322;
    public static int live_channels_background_shadow_rounded_corner = 2131231373;
    public static int logo_png = 2131231374;
    public static int no_results_image = 2131231472;
    public static int nos_background_image_diagonal_cut = 2131231473;
    public static int nos_circular_spinner_progress = 2131231474;
    public static int nos_custom_switch_thumb = 2131231475;
    public static int nos_custom_switch_track = 2131231476;
    public static int nos_pencil_white = 2131231477;
    public static int nos_spinner_48_inner_holo = 2131231478;
    public static int nos_spinner_48_outer_holo = 2131231479;
    public static int nos_toolbar_diagonal_cut = 2131231480;
    public static int people_square = 2131231494;
    public static int people_tall = 2131231495;
    public static int profile_diagonal_cut_tv = 2131231497;
    public static int provider_image_bg = 2131231498;
    public static int recordings_category_background_shadow_rounded_corners = 2131231540;
    public static int rectangle_border = 2131231541;
    public static int round_border = 2131231542;
    public static int rounded_btn_32_radius = 2131231543;
    public static int rounded_btn_32_radius_stroke = 2131231544;
    public static int rounded_btn_32_radius_stroke_grey = 2131231545;
    public static int rounded_image_view = 2131231546;
    public static int rounded_lateral_view_grey_35363e = 2131231547;
    /**
     * The value skips 2131231548, going from 2131231547 on the line above to 2131231549 here.
     */
    public static int rounded_view = 2131231549;
    public static int rounded_view_16_radius = 2131231550;
    public static int rounded_view_21_radius = 2131231551;
    public static int rounded_view_grey_35363e = 2131231552;
    public static int scrubber_player_timebar = 2131231553;
    public static int splash_screen_tv = 2131231555;
    public static int subscription = 2131231556;
    public static int textview_underline_background_lime = 2131231560;
    public static int toast_background = 2131231561;
    public static int toast_leanback_background = 2131231562;
    public static int tooltip_rounded_shape = 2131231565;
    public static int tv_bg_catalog_border = 2131231566;
    public static int tv_bg_catalog_border_large = 2131231567;
    public static int tv_bg_catalog_border_large_selector = 2131231568;
    public static int tv_bg_catalog_border_selector = 2131231569;
    public static int tv_channel_category_underline_selector = 2131231570;
    public static int tv_context_dialog_bg = 2131231571;
    public static int tv_dialog_background = 2131231572;
    public static int tv_player_tray_feature = 2131231573;
    public static int tv_square = 2131231578;
    public static int tv_tall = 2131231579;
    public static int vod_square = 2131231580;
    public static int vod_tall = 2131231581;
}
