/*
 * Maps 243 names to int values in public static non-final fields of a final class that cannot be
 * instantiated. The values form two unbroken runs in alphabetical name order: 238 lb_ names from
 * 0x7f07011f to 0x7f07020c, then five picker_ or pinpicker_ names from 0x7f070488 to 0x7f07048c.
 * No value repeats, and no field here holds a value between the two runs. The fields have the same
 * shape as those in Drawables and ProfileNavigationEvent, but their values sit in a range that
 * neither of those classes uses.
 */
package app.leanback.styles;

public final class Qualifier {
    /**
     * This is the only constructor, and it is private and empty, so no instance can be made from
     * outside and the class holds no instance state.
     */
    private Qualifier() {
    }
    /**
     * Each step down the first run adds one, so an entry's value is 0x7f07011f plus its position
     * counted from here. For example, lb_action_text_size is five entries later, giving 0x7f07011f
     * + 5 = 0x7f070124.
     */
    public static int lb_action_1_line_height=0x7f07011f;
    public static int lb_action_2_lines_height=0x7f070120;
    public static int lb_action_button_corner_radius=0x7f070121;
    public static int lb_action_icon_margin=0x7f070122;
    public static int lb_action_padding_horizontal=0x7f070123;
    public static int lb_action_text_size=0x7f070124;
    public static int lb_action_with_icon_padding_end=0x7f070125;
    public static int lb_action_with_icon_padding_start=0x7f070126;
    /**
     * The twelve lb_basic_card_ names take 0x7f070127 through 0x7f070132. Inserting a name here in
     * sorted order would leave no free value between its neighbours unless the later values shift.
     */
    public static int lb_basic_card_content_text_size=0x7f070127;
    public static int lb_basic_card_info_badge_margin=0x7f070128;
    public static int lb_basic_card_info_badge_size=0x7f070129;
    public static int lb_basic_card_info_height=0x7f07012a;
    public static int lb_basic_card_info_height_no_content=0x7f07012b;
    public static int lb_basic_card_info_padding_bottom=0x7f07012c;
    public static int lb_basic_card_info_padding_horizontal=0x7f07012d;
    public static int lb_basic_card_info_padding_top=0x7f07012e;
    public static int lb_basic_card_info_text_margin=0x7f07012f;
    public static int lb_basic_card_main_height=0x7f070130;
    public static int lb_basic_card_main_width=0x7f070131;
    public static int lb_basic_card_title_text_size=0x7f070132;
    /**
     * The thirty lb_browse_ entries span 0x7f070133 to 0x7f070150 and are ordered by plain
     * character codes. So lb_browse_header_text_size comes before
     * lb_browse_headers_vertical_spacing, because the underscore sorts before s.
     */
    public static int lb_browse_expanded_row_no_hovercard_bottom_padding=0x7f070133;
    public static int lb_browse_expanded_selected_row_top_padding=0x7f070134;
    public static int lb_browse_header_description_text_size=0x7f070135;
    public static int lb_browse_header_fading_length=0x7f070136;
    public static int lb_browse_header_height=0x7f070137;
    public static int lb_browse_header_padding_end=0x7f070138;
    public static int lb_browse_header_select_duration=0x7f070139;
    public static int lb_browse_header_select_scale=0x7f07013a;
    public static int lb_browse_header_text_size=0x7f07013b;
    public static int lb_browse_headers_vertical_spacing=0x7f07013c;
    public static int lb_browse_headers_width=0x7f07013d;
    public static int lb_browse_headers_z=0x7f07013e;
    public static int lb_browse_item_horizontal_spacing=0x7f07013f;
    public static int lb_browse_item_vertical_spacing=0x7f070140;
    public static int lb_browse_padding_bottom=0x7f070141;
    public static int lb_browse_padding_end=0x7f070142;
    public static int lb_browse_padding_start=0x7f070143;
    public static int lb_browse_padding_top=0x7f070144;
    public static int lb_browse_row_hovercard_description_font_size=0x7f070145;
    public static int lb_browse_row_hovercard_max_width=0x7f070146;
    public static int lb_browse_row_hovercard_title_font_size=0x7f070147;
    public static int lb_browse_rows_fading_edge=0x7f070148;
    public static int lb_browse_rows_margin_start=0x7f070149;
    public static int lb_browse_rows_margin_top=0x7f07014a;
    public static int lb_browse_section_header_text_size=0x7f07014b;
    public static int lb_browse_selected_row_top_padding=0x7f07014c;
    public static int lb_browse_title_height=0x7f07014d;
    public static int lb_browse_title_icon_height=0x7f07014e;
    public static int lb_browse_title_icon_max_width=0x7f07014f;
    public static int lb_browse_title_text_size=0x7f070150;
    /**
     * Seven lb_control_ values run 0x7f070151 to 0x7f070157. The similar names
     * lb_control_button_primary and lb_control_button_secondary in Drawables hold values in a
     * different range.
     */
    public static int lb_control_button_diameter=0x7f070151;
    public static int lb_control_button_height=0x7f070152;
    public static int lb_control_button_secondary_diameter=0x7f070153;
    public static int lb_control_button_secondary_height=0x7f070154;
    public static int lb_control_button_text_size=0x7f070155;
    public static int lb_control_icon_height=0x7f070156;
    public static int lb_control_icon_width=0x7f070157;
    /**
     * The 43 lb_details_ entries run from 0x7f070158 to 0x7f070182, and the last twelve of them
     * are the lb_details_v2_ names.
     */
    public static int lb_details_cover_drawable_parallax_movement=0x7f070158;
    public static int lb_details_description_body_line_spacing=0x7f070159;
    public static int lb_details_description_body_text_size=0x7f07015a;
    public static int lb_details_description_subtitle_text_size=0x7f07015b;
    public static int lb_details_description_title_baseline=0x7f07015c;
    public static int lb_details_description_title_line_spacing=0x7f07015d;
    public static int lb_details_description_title_padding_adjust_bottom=0x7f07015e;
    public static int lb_details_description_title_padding_adjust_top=0x7f07015f;
    public static int lb_details_description_title_resized_text_size=0x7f070160;
    public static int lb_details_description_title_text_size=0x7f070161;
    public static int lb_details_description_under_subtitle_baseline_margin=0x7f070162;
    public static int lb_details_description_under_title_baseline_margin=0x7f070163;
    public static int lb_details_overview_action_items_spacing=0x7f070164;
    public static int lb_details_overview_action_select_duration=0x7f070165;
    public static int lb_details_overview_actions_fade_size=0x7f070166;
    public static int lb_details_overview_actions_height=0x7f070167;
    public static int lb_details_overview_actions_padding_end=0x7f070168;
    public static int lb_details_overview_actions_padding_start=0x7f070169;
    public static int lb_details_overview_description_margin_bottom=0x7f07016a;
    public static int lb_details_overview_description_margin_end=0x7f07016b;
    public static int lb_details_overview_description_margin_start=0x7f07016c;
    public static int lb_details_overview_description_margin_top=0x7f07016d;
    public static int lb_details_overview_height_large=0x7f07016e;
    public static int lb_details_overview_height_small=0x7f07016f;
    public static int lb_details_overview_image_margin_horizontal=0x7f070170;
    public static int lb_details_overview_image_margin_vertical=0x7f070171;
    public static int lb_details_overview_margin_bottom=0x7f070172;
    public static int lb_details_overview_margin_end=0x7f070173;
    public static int lb_details_overview_margin_start=0x7f070174;
    public static int lb_details_overview_z=0x7f070175;
    public static int lb_details_rows_align_top=0x7f070176;
    /**
     * The lb_details_v2_ names sort after lb_details_rows_ because v follows r, and they start at
     * 0x7f070177. For example, lb_details_v2_left is eight entries later, at 0x7f070177 + 8 =
     * 0x7f07017f.
     */
    public static int lb_details_v2_actions_height=0x7f070177;
    public static int lb_details_v2_align_pos_for_actions=0x7f070178;
    public static int lb_details_v2_align_pos_for_description=0x7f070179;
    public static int lb_details_v2_blank_height=0x7f07017a;
    public static int lb_details_v2_card_height=0x7f07017b;
    public static int lb_details_v2_description_margin_end=0x7f07017c;
    public static int lb_details_v2_description_margin_start=0x7f07017d;
    public static int lb_details_v2_description_margin_top=0x7f07017e;
    public static int lb_details_v2_left=0x7f07017f;
    public static int lb_details_v2_logo_margin_start=0x7f070180;
    public static int lb_details_v2_logo_max_height=0x7f070181;
    public static int lb_details_v2_logo_max_width=0x7f070182;
    /**
     * Five lb_error_ values run 0x7f070183 to 0x7f070187, directly after the last details value
     * with no gap.
     */
    public static int lb_error_image_max_height=0x7f070183;
    public static int lb_error_message_max_width=0x7f070184;
    public static int lb_error_message_text_size=0x7f070185;
    public static int lb_error_under_image_baseline_margin=0x7f070186;
    public static int lb_error_under_message_baseline_margin=0x7f070187;
    /**
     * Thirty lb_guidedactions_ values run 0x7f070188 to 0x7f0701a5. The single
     * lb_guidedbuttonactions entry and the four lb_guidedstep_ names continue the run through
     * 0x7f0701aa.
     */
    public static int lb_guidedactions_elevation=0x7f070188;
    public static int lb_guidedactions_item_bottom_padding=0x7f070189;
    public static int lb_guidedactions_item_checkmark_diameter=0x7f07018a;
    public static int lb_guidedactions_item_delimiter_padding=0x7f07018b;
    public static int lb_guidedactions_item_description_font_size=0x7f07018c;
    /**
     * Names that mention alpha, weight or elevation sit in the same run as the sizes and paddings.
     * Every field is an int, so the field type alone does not tell one kind of entry from another.
     */
    public static int lb_guidedactions_item_disabled_chevron_alpha=0x7f07018d;
    public static int lb_guidedactions_item_disabled_description_text_alpha=0x7f07018e;
    public static int lb_guidedactions_item_disabled_text_alpha=0x7f07018f;
    public static int lb_guidedactions_item_enabled_chevron_alpha=0x7f070190;
    public static int lb_guidedactions_item_end_padding=0x7f070191;
    public static int lb_guidedactions_item_icon_height=0x7f070192;
    public static int lb_guidedactions_item_icon_width=0x7f070193;
    public static int lb_guidedactions_item_space_between_title_and_description=0x7f070194;
    public static int lb_guidedactions_item_start_padding=0x7f070195;
    public static int lb_guidedactions_item_text_width=0x7f070196;
    public static int lb_guidedactions_item_text_width_no_icon=0x7f070197;
    public static int lb_guidedactions_item_title_font_size=0x7f070198;
    public static int lb_guidedactions_item_top_padding=0x7f070199;
    public static int lb_guidedactions_item_unselected_description_text_alpha=0x7f07019a;
    public static int lb_guidedactions_item_unselected_text_alpha=0x7f07019b;
    public static int lb_guidedactions_list_padding_end=0x7f07019c;
    public static int lb_guidedactions_list_padding_start=0x7f07019d;
    public static int lb_guidedactions_list_vertical_spacing=0x7f07019e;
    public static int lb_guidedactions_section_shadow_width=0x7f07019f;
    public static int lb_guidedactions_sublist_bottom_margin=0x7f0701a0;
    public static int lb_guidedactions_sublist_padding_bottom=0x7f0701a1;
    public static int lb_guidedactions_sublist_padding_top=0x7f0701a2;
    public static int lb_guidedactions_vertical_padding=0x7f0701a3;
    public static int lb_guidedactions_width_weight=0x7f0701a4;
    public static int lb_guidedactions_width_weight_two_panels=0x7f0701a5;
    public static int lb_guidedbuttonactions_width_weight=0x7f0701a6;
    public static int lb_guidedstep_height_weight=0x7f0701a7;
    public static int lb_guidedstep_height_weight_translucent=0x7f0701a8;
    public static int lb_guidedstep_keyline=0x7f0701a9;
    public static int lb_guidedstep_slide_ime_distance=0x7f0701aa;
    /**
     * A lone lb_list_ entry takes 0x7f0701ab, and the three lb_material_ values follow at
     * 0x7f0701ac to 0x7f0701ae.
     */
    public static int lb_list_row_height=0x7f0701ab;
    public static int lb_material_shadow_details_z=0x7f0701ac;
    public static int lb_material_shadow_focused_z=0x7f0701ad;
    public static int lb_material_shadow_normal_z=0x7f0701ae;
    /**
     * Nine lb_onboarding_ values run 0x7f0701af to 0x7f0701b7, followed by six lb_page_indicator_
     * values ending at 0x7f0701bd.
     */
    public static int lb_onboarding_content_margin_bottom=0x7f0701af;
    public static int lb_onboarding_content_margin_top=0x7f0701b0;
    public static int lb_onboarding_content_width=0x7f0701b1;
    public static int lb_onboarding_header_height=0x7f0701b2;
    public static int lb_onboarding_header_margin_top=0x7f0701b3;
    public static int lb_onboarding_navigation_height=0x7f0701b4;
    public static int lb_onboarding_start_button_height=0x7f0701b5;
    public static int lb_onboarding_start_button_margin_bottom=0x7f0701b6;
    public static int lb_onboarding_start_button_translation_offset=0x7f0701b7;
    public static int lb_page_indicator_arrow_gap=0x7f0701b8;
    public static int lb_page_indicator_arrow_radius=0x7f0701b9;
    public static int lb_page_indicator_arrow_shadow_offset=0x7f0701ba;
    public static int lb_page_indicator_arrow_shadow_radius=0x7f0701bb;
    public static int lb_page_indicator_dot_gap=0x7f0701bc;
    public static int lb_page_indicator_dot_radius=0x7f0701bd;
    /**
     * The fifty lb_playback_ entries form the largest group, 0x7f0701be to 0x7f0701ef. The
     * now-playing bar names here hold different values from Drawables.lb_playback_now_playing_bar,
     * which reads 0x7f080284.
     */
    public static int lb_playback_controls_card_height=0x7f0701be;
    public static int lb_playback_controls_child_margin_bigger=0x7f0701bf;
    public static int lb_playback_controls_child_margin_biggest=0x7f0701c0;
    public static int lb_playback_controls_child_margin_default=0x7f0701c1;
    public static int lb_playback_controls_margin_bottom=0x7f0701c2;
    public static int lb_playback_controls_margin_end=0x7f0701c3;
    public static int lb_playback_controls_margin_start=0x7f0701c4;
    public static int lb_playback_controls_padding_bottom=0x7f0701c5;
    public static int lb_playback_controls_time_text_size=0x7f0701c6;
    public static int lb_playback_controls_z=0x7f0701c7;
    public static int lb_playback_current_time_margin_start=0x7f0701c8;
    public static int lb_playback_description_margin_end=0x7f0701c9;
    public static int lb_playback_description_margin_start=0x7f0701ca;
    public static int lb_playback_description_margin_top=0x7f0701cb;
    public static int lb_playback_major_fade_translate_y=0x7f0701cc;
    public static int lb_playback_media_item_radio_icon_size=0x7f0701cd;
    public static int lb_playback_media_radio_width_with_padding=0x7f0701ce;
    public static int lb_playback_media_row_details_selector_width=0x7f0701cf;
    public static int lb_playback_media_row_horizontal_padding=0x7f0701d0;
    public static int lb_playback_media_row_radio_selector_width=0x7f0701d1;
    public static int lb_playback_media_row_selector_round_rect_radius=0x7f0701d2;
    public static int lb_playback_media_row_separator_height=0x7f0701d3;
    public static int lb_playback_minor_fade_translate_y=0x7f0701d4;
    /**
     * The five now-playing bar entries take 0x7f0701d5 to 0x7f0701d9. They come before
     * lb_playback_now_playing_view_size because b sorts before v.
     */
    public static int lb_playback_now_playing_bar_height=0x7f0701d5;
    public static int lb_playback_now_playing_bar_left_margin=0x7f0701d6;
    public static int lb_playback_now_playing_bar_margin=0x7f0701d7;
    public static int lb_playback_now_playing_bar_top_margin=0x7f0701d8;
    public static int lb_playback_now_playing_bar_width=0x7f0701d9;
    public static int lb_playback_now_playing_view_size=0x7f0701da;
    public static int lb_playback_other_rows_center_to_bottom=0x7f0701db;
    public static int lb_playback_play_icon_size=0x7f0701dc;
    public static int lb_playback_time_padding_top=0x7f0701dd;
    public static int lb_playback_total_time_margin_end=0x7f0701de;
    public static int lb_playback_transport_control_info_margin_bottom=0x7f0701df;
    public static int lb_playback_transport_control_row_padding_bottom=0x7f0701e0;
    public static int lb_playback_transport_controlbar_margin_start=0x7f0701e1;
    public static int lb_playback_transport_hero_thumbs_height=0x7f0701e2;
    public static int lb_playback_transport_hero_thumbs_width=0x7f0701e3;
    public static int lb_playback_transport_image_height=0x7f0701e4;
    public static int lb_playback_transport_image_margin_end=0x7f0701e5;
    /**
     * The four lb_playback_transport_progressbar_ values, 0x7f0701e6 to 0x7f0701e9, keep
     * alphabetical order, so active_bar_height comes before bar_height.
     */
    public static int lb_playback_transport_progressbar_active_bar_height=0x7f0701e6;
    public static int lb_playback_transport_progressbar_active_radius=0x7f0701e7;
    public static int lb_playback_transport_progressbar_bar_height=0x7f0701e8;
    public static int lb_playback_transport_progressbar_height=0x7f0701e9;
    public static int lb_playback_transport_thumbs_bottom_margin=0x7f0701ea;
    public static int lb_playback_transport_thumbs_height=0x7f0701eb;
    public static int lb_playback_transport_thumbs_margin=0x7f0701ec;
    public static int lb_playback_transport_thumbs_width=0x7f0701ed;
    public static int lb_playback_transport_time_margin=0x7f0701ee;
    public static int lb_playback_transport_time_margin_top=0x7f0701ef;
    /**
     * lb_rounded_rect_corner_radius, at 0x7f0701f0, is the only entry between the playback and
     * search groups.
     */
    public static int lb_rounded_rect_corner_radius=0x7f0701f0;
    /**
     * The 27 lb_search_ values run 0x7f0701f1 to 0x7f07020b, and the first eighteen of them are
     * lb_search_bar_ names ending at 0x7f070202.
     */
    public static int lb_search_bar_edit_text_margin_start=0x7f0701f1;
    public static int lb_search_bar_height=0x7f0701f2;
    public static int lb_search_bar_hint_margin_start=0x7f0701f3;
    public static int lb_search_bar_icon_height=0x7f0701f4;
    public static int lb_search_bar_icon_margin_start=0x7f0701f5;
    public static int lb_search_bar_icon_width=0x7f0701f6;
    public static int lb_search_bar_inner_margin_bottom=0x7f0701f7;
    public static int lb_search_bar_inner_margin_top=0x7f0701f8;
    public static int lb_search_bar_items_height=0x7f0701f9;
    public static int lb_search_bar_items_layout_margin_top=0x7f0701fa;
    public static int lb_search_bar_items_margin_start=0x7f0701fb;
    public static int lb_search_bar_items_width=0x7f0701fc;
    public static int lb_search_bar_padding_start=0x7f0701fd;
    public static int lb_search_bar_padding_top=0x7f0701fe;
    public static int lb_search_bar_speech_orb_margin_start=0x7f0701ff;
    public static int lb_search_bar_speech_orb_size=0x7f070200;
    public static int lb_search_bar_text_size=0x7f070201;
    public static int lb_search_bar_unfocused_text_size=0x7f070202;
    public static int lb_search_browse_row_padding_start=0x7f070203;
    public static int lb_search_browse_rows_align_top=0x7f070204;
    /**
     * This name and ProfileNavigationEvent.lb_search_orb_focused_zoom are nearly identical but
     * hold values in separate ranges, 0x7f070205 against 0x7f0a0007. Using the wrong class prefix
     * still compiles but reads a different number.
     */
    public static int lb_search_orb_focused_z=0x7f070205;
    public static int lb_search_orb_margin_bottom=0x7f070206;
    public static int lb_search_orb_margin_end=0x7f070207;
    public static int lb_search_orb_margin_start=0x7f070208;
    public static int lb_search_orb_margin_top=0x7f070209;
    public static int lb_search_orb_size=0x7f07020a;
    public static int lb_search_orb_unfocused_z=0x7f07020b;
    /**
     * This is the last value of the first run. The next field jumps from 0x7f07020c to 0x7f070488,
     * a difference of 0x27c (636), so the 635 values in between belong to no field of this class.
     */
    public static int lb_vertical_grid_padding_bottom=0x7f07020c;
    /**
     * The five remaining names carry no lb_ prefix and run 0x7f070488 to 0x7f07048c.
     * pinpicker_text_size sorts last because, at the third letter, c in picker comes before n in
     * pinpicker.
     */
    public static int picker_column_horizontal_padding=0x7f070488;
    public static int picker_item_height=0x7f070489;
    public static int picker_item_spacing=0x7f07048a;
    public static int picker_separator_horizontal_padding=0x7f07048b;
    /**
     * This is the final field. A new name that sorts after it would need a value above 0x7f07048c
     * to keep the values ascending with the names.
     */
    public static int pinpicker_text_size=0x7f07048c;
}
