/*
 * Copies view identifiers from the imported R.id class into static int fields of one holder, each
 * field named exactly like the R.id entry it copies. The copies are taken once, when the class is
 * first initialized, by the field initializers running top to bottom. Callers then read these
 * fields instead of R.id directly. The class has no methods and no instance state: it works only
 * through its static fields. Because the fields are not final, they are not constant expressions,
 * and any assignment to one is seen by every later reader.
 */
package app.resources4;

import pt.nos.iris.online.R;

/**
 * Being final, the class cannot be subclassed, so no subclass can add fields that shadow or hide
 * the ones listed here. All access goes through the class name, for example ViewIds.title.
 */
public final class ViewIds {

	/**
	 * The private constructor makes new ViewIds() fail to compile outside this class. An instance
	 * would hold nothing anyway, because every member below is static.
	 */
	private ViewIds() {
	}

	/**
	 * Each initializer reads exactly one R.id entry of the same name and no other field of this
	 * class. Their order therefore has no effect at runtime, and one can be added or removed
	 * without touching its neighbours. If an R.id entry is renamed or removed, the matching line
	 * here no longer compiles. The field has to change with it, and so does every caller that
	 * names it. These fields are not final, so they cannot serve as case labels in a switch
	 * statement. Callers that branch on an id must use an if and else chain instead.
	 */
	public static int action_dialog_list_container = R.id.action_dialog_list_container;
	public static int action_drawer = R.id.action_drawer;
	public static int action_name = R.id.action_name;
	public static int ad_background_image_view = R.id.ad_background_image_view;
	public static int ad_container = R.id.ad_container;
	public static int ad_image_view = R.id.ad_image_view;
	public static int ad_in_progress_label = R.id.ad_in_progress_label;
	public static int ad_label = R.id.ad_label;
	public static int ad_skip_button = R.id.ad_skip_button;
	public static int ad_skip_text = R.id.ad_skip_text;
	/**
	 * back_btn and btn_back are two separate fields, each bound to its own R.id entry. A caller
	 * has to pick the one whose name matches the layout it inflates, because this class does
	 * nothing to tie them together.
	 */
	public static int back_btn = R.id.back_btn;
	public static int background_image_view = R.id.background_image_view;
	public static int background_place_holder_image_view = R.id.background_place_holder_image_view;
	public static int blurred_background_image_view = R.id.blurred_background_image_view;
	public static int bookmark = R.id.bookmark;
	public static int bookmark_card_view = R.id.bookmark_card_view;
	/**
	 * The listing follows plain character-code order. Upper case letters come before the
	 * underscore, and the underscore comes before lower case letters. That explains the run btn,
	 * btnPrimary, btnSecondary, btn_back: 'P' is 80 and 'S' is 83, while '_' is 95. A new field
	 * should go where that comparison puts it.
	 */
	public static int btn = R.id.btn;
	public static int btnPrimary = R.id.btnPrimary;
	public static int btnSecondary = R.id.btnSecondary;
	public static int btn_back = R.id.btn_back;
	public static int btn_close = R.id.btn_close;
	public static int btn_retry = R.id.btn_retry;
	public static int button = R.id.button;
	public static int buttonPanel = R.id.buttonPanel;
	/**
	 * This numbered series is the only one here that starts at 0. It has four members, button_0 to
	 * button_3. The channel and circle series below start at 1, 2 or 3, so an index used for one
	 * series cannot be reused as is for another.
	 */
	public static int button_0 = R.id.button_0;
	public static int button_1 = R.id.button_1;
	public static int button_2 = R.id.button_2;
	public static int button_3 = R.id.button_3;
	public static int button_description = R.id.button_description;
	public static int button_disclaimer = R.id.button_disclaimer;
	public static int button_play_pause_toggle = R.id.button_play_pause_toggle;
	public static int button_start = R.id.button_start;
	public static int button_with_icon_img = R.id.button_with_icon_img;
	public static int button_with_icon_txt = R.id.button_with_icon_txt;
	public static int card_item_tag = R.id.card_item_tag;
	public static int card_view_image2 = R.id.card_view_image2;
	public static int card_view_live_channel_content_bookmark = R.id.card_view_live_channel_content_bookmark;
	public static int castMiniController = R.id.castMiniController;
	public static int cast_content_title = R.id.cast_content_title;
	public static int cast_seek_bar = R.id.cast_seek_bar;
	public static int channel_banner_root = R.id.channel_banner_root;
	public static int channel_category_text = R.id.channel_category_text;
	/**
	 * The left container series runs from 1 to 11, but string order puts _10 and _11 between _1
	 * and _2. Code that walks the series must form or look up each name by its number, not by its
	 * place in this listing. The right series below follows the same pattern with the same count.
	 */
	public static int channel_container_left_1 = R.id.channel_container_left_1;
	public static int channel_container_left_10 = R.id.channel_container_left_10;
	public static int channel_container_left_11 = R.id.channel_container_left_11;
	public static int channel_container_left_2 = R.id.channel_container_left_2;
	public static int channel_container_left_3 = R.id.channel_container_left_3;
	public static int channel_container_left_4 = R.id.channel_container_left_4;
	public static int channel_container_left_5 = R.id.channel_container_left_5;
	public static int channel_container_left_6 = R.id.channel_container_left_6;
	public static int channel_container_left_7 = R.id.channel_container_left_7;
	public static int channel_container_left_8 = R.id.channel_container_left_8;
	public static int channel_container_left_9 = R.id.channel_container_left_9;
	/**
	 * Only three middle containers exist, against eleven on each of the left and right sides. The
	 * same 11, 3 and 11 split holds for the channel_left, channel_middle and channel_right fields
	 * and for the circle_left, circle_middle and circle_right fields further down.
	 */
	public static int channel_container_middle_1 = R.id.channel_container_middle_1;
	public static int channel_container_middle_2 = R.id.channel_container_middle_2;
	public static int channel_container_middle_3 = R.id.channel_container_middle_3;
	public static int channel_container_right_1 = R.id.channel_container_right_1;
	public static int channel_container_right_10 = R.id.channel_container_right_10;
	public static int channel_container_right_11 = R.id.channel_container_right_11;
	public static int channel_container_right_2 = R.id.channel_container_right_2;
	public static int channel_container_right_3 = R.id.channel_container_right_3;
	public static int channel_container_right_4 = R.id.channel_container_right_4;
	public static int channel_container_right_5 = R.id.channel_container_right_5;
	public static int channel_container_right_6 = R.id.channel_container_right_6;
	public static int channel_container_right_7 = R.id.channel_container_right_7;
	public static int channel_container_right_8 = R.id.channel_container_right_8;
	public static int channel_container_right_9 = R.id.channel_container_right_9;
	public static int channel_image = R.id.channel_image;
	public static int channel_image_and_logo_container = R.id.channel_image_and_logo_container;
	/**
	 * channel_item starts at 2 and ends at 10, with no channel_item1 field. channel_item10 is
	 * listed first because its next character, '1', sorts before '2'.
	 */
	public static int channel_item10 = R.id.channel_item10;
	public static int channel_item2 = R.id.channel_item2;
	public static int channel_item3 = R.id.channel_item3;
	public static int channel_item4 = R.id.channel_item4;
	public static int channel_item5 = R.id.channel_item5;
	public static int channel_item6 = R.id.channel_item6;
	public static int channel_item7 = R.id.channel_item7;
	public static int channel_item8 = R.id.channel_item8;
	public static int channel_item9 = R.id.channel_item9;
	/**
	 * Each numbered channel_left field is followed by its _logo twin. Comparing strings explains
	 * the interleaving. channel_left_10_logo comes before channel_left_11 because '0' is less than
	 * '1'. channel_left_1_logo comes after channel_left_11_logo because '_' (95) is greater than
	 * '1' (49).
	 */
	public static int channel_left_1 = R.id.channel_left_1;
	public static int channel_left_10 = R.id.channel_left_10;
	public static int channel_left_10_logo = R.id.channel_left_10_logo;
	public static int channel_left_11 = R.id.channel_left_11;
	public static int channel_left_11_logo = R.id.channel_left_11_logo;
	public static int channel_left_1_logo = R.id.channel_left_1_logo;
	public static int channel_left_2 = R.id.channel_left_2;
	/**
	 * A numbered _end variant exists only for channel_left_2 and channel_left_3, not for the other
	 * left entries. It is separate from channel_left_end, channel_left_end_2 and
	 * channel_left_end_3, which put the number after the word end.
	 */
	public static int channel_left_2_end = R.id.channel_left_2_end;
	public static int channel_left_2_logo = R.id.channel_left_2_logo;
	public static int channel_left_3 = R.id.channel_left_3;
	public static int channel_left_3_end = R.id.channel_left_3_end;
	public static int channel_left_3_logo = R.id.channel_left_3_logo;
	public static int channel_left_4 = R.id.channel_left_4;
	public static int channel_left_4_logo = R.id.channel_left_4_logo;
	public static int channel_left_5 = R.id.channel_left_5;
	public static int channel_left_5_logo = R.id.channel_left_5_logo;
	public static int channel_left_6 = R.id.channel_left_6;
	public static int channel_left_6_logo = R.id.channel_left_6_logo;
	public static int channel_left_7 = R.id.channel_left_7;
	public static int channel_left_7_logo = R.id.channel_left_7_logo;
	public static int channel_left_8 = R.id.channel_left_8;
	public static int channel_left_8_logo = R.id.channel_left_8_logo;
	public static int channel_left_9 = R.id.channel_left_9;
	public static int channel_left_9_logo = R.id.channel_left_9_logo;
	public static int channel_left_end = R.id.channel_left_end;
	public static int channel_left_end_2 = R.id.channel_left_end_2;
	public static int channel_left_end_3 = R.id.channel_left_end_3;
	/**
	 * The logo_end series has an unsuffixed first member and then suffixes 2 through 11. Because
	 * of string order, 10 and 11 come before 2, and there is no _1 spelling.
	 */
	public static int channel_left_logo_end = R.id.channel_left_logo_end;
	public static int channel_left_logo_end_10 = R.id.channel_left_logo_end_10;
	public static int channel_left_logo_end_11 = R.id.channel_left_logo_end_11;
	public static int channel_left_logo_end_2 = R.id.channel_left_logo_end_2;
	public static int channel_left_logo_end_3 = R.id.channel_left_logo_end_3;
	public static int channel_left_logo_end_4 = R.id.channel_left_logo_end_4;
	public static int channel_left_logo_end_5 = R.id.channel_left_logo_end_5;
	public static int channel_left_logo_end_6 = R.id.channel_left_logo_end_6;
	public static int channel_left_logo_end_7 = R.id.channel_left_logo_end_7;
	public static int channel_left_logo_end_8 = R.id.channel_left_logo_end_8;
	public static int channel_left_logo_end_9 = R.id.channel_left_logo_end_9;
	public static int channel_logo = R.id.channel_logo;
	public static int channel_logo_container = R.id.channel_logo_container;
	/**
	 * The middle fields come in two spellings of position: number then word, as in
	 * channel_middle_2_end, and word then number, as in channel_middle_logo_end_2. Both exist side
	 * by side, so the exact spelling has to be copied from the R.id entry.
	 */
	public static int channel_middle_1 = R.id.channel_middle_1;
	public static int channel_middle_1_logo = R.id.channel_middle_1_logo;
	public static int channel_middle_2 = R.id.channel_middle_2;
	public static int channel_middle_2_end = R.id.channel_middle_2_end;
	public static int channel_middle_2_logo = R.id.channel_middle_2_logo;
	public static int channel_middle_2_start = R.id.channel_middle_2_start;
	public static int channel_middle_3 = R.id.channel_middle_3;
	public static int channel_middle_3_end = R.id.channel_middle_3_end;
	public static int channel_middle_3_logo = R.id.channel_middle_3_logo;
	public static int channel_middle_3_start = R.id.channel_middle_3_start;
	public static int channel_middle_end = R.id.channel_middle_end;
	public static int channel_middle_logo_end_1 = R.id.channel_middle_logo_end_1;
	public static int channel_middle_logo_end_2 = R.id.channel_middle_logo_end_2;
	public static int channel_middle_logo_end_3 = R.id.channel_middle_logo_end_3;
	public static int channel_middle_start = R.id.channel_middle_start;
	public static int channel_name = R.id.channel_name;
	public static int channel_name_placeholder = R.id.channel_name_placeholder;
	/**
	 * The right side mirrors the left but uses _start where the left uses _end. Examples are
	 * channel_right_2_start and channel_right_start_2, against channel_left_2_end and
	 * channel_left_end_2.
	 */
	public static int channel_right_1 = R.id.channel_right_1;
	public static int channel_right_10 = R.id.channel_right_10;
	public static int channel_right_10_logo = R.id.channel_right_10_logo;
	public static int channel_right_11 = R.id.channel_right_11;
	public static int channel_right_11_logo = R.id.channel_right_11_logo;
	public static int channel_right_1_logo = R.id.channel_right_1_logo;
	public static int channel_right_2 = R.id.channel_right_2;
	public static int channel_right_2_logo = R.id.channel_right_2_logo;
	public static int channel_right_2_start = R.id.channel_right_2_start;
	public static int channel_right_3 = R.id.channel_right_3;
	public static int channel_right_3_logo = R.id.channel_right_3_logo;
	public static int channel_right_3_start = R.id.channel_right_3_start;
	public static int channel_right_4 = R.id.channel_right_4;
	public static int channel_right_4_logo = R.id.channel_right_4_logo;
	public static int channel_right_5 = R.id.channel_right_5;
	public static int channel_right_5_logo = R.id.channel_right_5_logo;
	public static int channel_right_6 = R.id.channel_right_6;
	public static int channel_right_6_logo = R.id.channel_right_6_logo;
	public static int channel_right_7 = R.id.channel_right_7;
	public static int channel_right_7_logo = R.id.channel_right_7_logo;
	public static int channel_right_8 = R.id.channel_right_8;
	public static int channel_right_8_logo = R.id.channel_right_8_logo;
	public static int channel_right_9 = R.id.channel_right_9;
	public static int channel_right_9_logo = R.id.channel_right_9_logo;
	public static int channel_right_logo_end = R.id.channel_right_logo_end;
	public static int channel_right_logo_end_10 = R.id.channel_right_logo_end_10;
	public static int channel_right_logo_end_11 = R.id.channel_right_logo_end_11;
	public static int channel_right_logo_end_2 = R.id.channel_right_logo_end_2;
	public static int channel_right_logo_end_3 = R.id.channel_right_logo_end_3;
	public static int channel_right_logo_end_4 = R.id.channel_right_logo_end_4;
	public static int channel_right_logo_end_5 = R.id.channel_right_logo_end_5;
	public static int channel_right_logo_end_6 = R.id.channel_right_logo_end_6;
	public static int channel_right_logo_end_7 = R.id.channel_right_logo_end_7;
	public static int channel_right_logo_end_8 = R.id.channel_right_logo_end_8;
	public static int channel_right_logo_end_9 = R.id.channel_right_logo_end_9;
	public static int channel_right_start = R.id.channel_right_start;
	public static int channel_right_start_2 = R.id.channel_right_start_2;
	public static int channel_right_start_3 = R.id.channel_right_start_3;
	/**
	 * The list containers run from 2 to 10, matching the channel_item range above. container10
	 * sorts first for the same reason item10 does.
	 */
	public static int channels_list_container10 = R.id.channels_list_container10;
	public static int channels_list_container2 = R.id.channels_list_container2;
	public static int channels_list_container3 = R.id.channels_list_container3;
	public static int channels_list_container4 = R.id.channels_list_container4;
	public static int channels_list_container5 = R.id.channels_list_container5;
	public static int channels_list_container6 = R.id.channels_list_container6;
	public static int channels_list_container7 = R.id.channels_list_container7;
	public static int channels_list_container8 = R.id.channels_list_container8;
	public static int channels_list_container9 = R.id.channels_list_container9;
	/**
	 * The circle series without a side runs from 3 to 20, with no circle_1 or circle_2 field. It
	 * is listed as 10 to 19, then 20, then 3 to 9, because each name is compared one character at
	 * a time.
	 */
	public static int circle_10 = R.id.circle_10;
	public static int circle_11 = R.id.circle_11;
	public static int circle_12 = R.id.circle_12;
	public static int circle_13 = R.id.circle_13;
	public static int circle_14 = R.id.circle_14;
	public static int circle_15 = R.id.circle_15;
	public static int circle_16 = R.id.circle_16;
	public static int circle_17 = R.id.circle_17;
	public static int circle_18 = R.id.circle_18;
	public static int circle_19 = R.id.circle_19;
	public static int circle_20 = R.id.circle_20;
	public static int circle_3 = R.id.circle_3;
	public static int circle_4 = R.id.circle_4;
	public static int circle_5 = R.id.circle_5;
	public static int circle_6 = R.id.circle_6;
	public static int circle_7 = R.id.circle_7;
	public static int circle_8 = R.id.circle_8;
	public static int circle_9 = R.id.circle_9;
	/**
	 * circle_left, circle_middle and circle_right keep the same 11, 3 and 11 counts as the channel
	 * containers. Each side's 10 and 11 again sort between 1 and 2.
	 */
	public static int circle_left_1 = R.id.circle_left_1;
	public static int circle_left_10 = R.id.circle_left_10;
	public static int circle_left_11 = R.id.circle_left_11;
	public static int circle_left_2 = R.id.circle_left_2;
	public static int circle_left_3 = R.id.circle_left_3;
	public static int circle_left_4 = R.id.circle_left_4;
	public static int circle_left_5 = R.id.circle_left_5;
	public static int circle_left_6 = R.id.circle_left_6;
	public static int circle_left_7 = R.id.circle_left_7;
	public static int circle_left_8 = R.id.circle_left_8;
	public static int circle_left_9 = R.id.circle_left_9;
	public static int circle_middle_1 = R.id.circle_middle_1;
	public static int circle_middle_2 = R.id.circle_middle_2;
	public static int circle_middle_3 = R.id.circle_middle_3;
	public static int circle_right_1 = R.id.circle_right_1;
	public static int circle_right_10 = R.id.circle_right_10;
	public static int circle_right_11 = R.id.circle_right_11;
	public static int circle_right_2 = R.id.circle_right_2;
	public static int circle_right_3 = R.id.circle_right_3;
	public static int circle_right_4 = R.id.circle_right_4;
	public static int circle_right_5 = R.id.circle_right_5;
	public static int circle_right_6 = R.id.circle_right_6;
	public static int circle_right_7 = R.id.circle_right_7;
	public static int circle_right_8 = R.id.circle_right_8;
	public static int circle_right_9 = R.id.circle_right_9;
	/**
	 * contentImage and contentImage2 come before content_bookmark because 'I' (73) is less than
	 * '_' (95).
	 */
	public static int contentImage = R.id.contentImage;
	public static int contentImage2 = R.id.contentImage2;
	public static int content_bookmark = R.id.content_bookmark;
	public static int content_info_actions_grid_view = R.id.content_info_actions_grid_view;
	public static int content_info_bookmark_progress_bar = R.id.content_info_bookmark_progress_bar;
	public static int content_info_container = R.id.content_info_container;
	public static int content_info_image = R.id.content_info_image;
	/**
	 * Both content_info_ and content_into_ prefixes are present, and they are distinct names. Each
	 * field must match its R.id entry letter for letter, so renaming one family to the other here
	 * alone stops this class from compiling.
	 */
	public static int content_into_actions_gdl = R.id.content_into_actions_gdl;
	public static int content_into_center_gdl = R.id.content_into_center_gdl;
	public static int content_into_description_txt = R.id.content_into_description_txt;
	public static int content_into_metadata_txt = R.id.content_into_metadata_txt;
	public static int content_into_subtitle_txt = R.id.content_into_subtitle_txt;
	public static int content_into_title_txt = R.id.content_into_title_txt;
	public static int content_subtitle = R.id.content_subtitle;
	public static int content_title = R.id.content_title;
	public static int controllers = R.id.controllers;
	/**
	 * The dialog confirm and abort fields are independent of btnPrimary and btnSecondary above.
	 * Each resolves only its own R.id entry.
	 */
	public static int dialog_abort_btn = R.id.dialog_abort_btn;
	public static int dialog_confirm_btn = R.id.dialog_confirm_btn;
	public static int dialog_title_txt = R.id.dialog_title_txt;
	public static int emptyImgView = R.id.emptyImgView;
	public static int emptyMessageTextView = R.id.emptyMessageTextView;
	public static int emptyRetryTextView = R.id.emptyRetryTextView;
	public static int end_text = R.id.end_text;
	/**
	 * This camel-case name sits after end_text and before error_image because 'r' (114) is greater
	 * than 'n' (110) in the second letter, and 'r' sorts the same in both names until 'E' (69)
	 * meets '_' (95).
	 */
	public static int errorEmptyViewGdlEnd = R.id.errorEmptyViewGdlEnd;
	public static int error_image = R.id.error_image;
	public static int error_message = R.id.error_message;
	public static int error_title = R.id.error_title;
	public static int expanded_controller_layout = R.id.expanded_controller_layout;
	public static int filter_container_1 = R.id.filter_container_1;
	public static int filter_container_2 = R.id.filter_container_2;
	public static int filter_container_3 = R.id.filter_container_3;
	public static int frame_layout = R.id.frame_layout;
	/**
	 * The camel-case gdl fields all precede the gdl_ fields because every upper case letter sorts
	 * before the underscore. Within each group the order is again plain character order, for
	 * example gdlImageBottom, gdlImageEnd, gdlImageStart, gdlImageTop.
	 */
	public static int gdlCenterMargin = R.id.gdlCenterMargin;
	public static int gdlImageBottom = R.id.gdlImageBottom;
	public static int gdlImageEnd = R.id.gdlImageEnd;
	public static int gdlImageStart = R.id.gdlImageStart;
	public static int gdlImageTop = R.id.gdlImageTop;
	public static int gdlStartBg = R.id.gdlStartBg;
	public static int gdlStartMargin = R.id.gdlStartMargin;
	public static int gdlTopMargin = R.id.gdlTopMargin;
	public static int gdl_end_btn_retry = R.id.gdl_end_btn_retry;
	public static int gdl_end_error_message = R.id.gdl_end_error_message;
	public static int gdl_modal_bottom = R.id.gdl_modal_bottom;
	public static int gdl_modal_end = R.id.gdl_modal_end;
	public static int gdl_modal_start = R.id.gdl_modal_start;
	public static int gdl_modal_top = R.id.gdl_modal_top;
	public static int gdl_shimmer_guide_end = R.id.gdl_shimmer_guide_end;
	public static int gdl_shimmer_guide_start = R.id.gdl_shimmer_guide_start;
	public static int gdl_start_btn_retry = R.id.gdl_start_btn_retry;
	public static int gdl_start_error_message = R.id.gdl_start_error_message;
	public static int gdl_top_error_image = R.id.gdl_top_error_image;
	public static int gdl_top_error_title = R.id.gdl_top_error_title;
	public static int guide_selector_root = R.id.guide_selector_root;
	public static int imgHelpQrCode = R.id.imgHelpQrCode;
	public static int infoCardContentText = R.id.infoCardContentText;
	public static int infoCardImage = R.id.infoCardImage;
	public static int infoCardTitleText = R.id.infoCardTitleText;
	public static int item_avatar = R.id.item_avatar;
	public static int item_chrome_cast = R.id.item_chrome_cast;
	public static int item_search = R.id.item_search;
	/**
	 * Nine live_channel_content_ fields are listed together.
	 * card_view_live_channel_content_bookmark, listed earlier, is a separate entry with a
	 * different name.
	 */
	public static int live_channel_content_bookmark = R.id.live_channel_content_bookmark;
	public static int live_channel_content_image = R.id.live_channel_content_image;
	public static int live_channel_content_ll_image = R.id.live_channel_content_ll_image;
	public static int live_channel_content_play_button = R.id.live_channel_content_play_button;
	public static int live_channel_content_play_ellipse = R.id.live_channel_content_play_ellipse;
	public static int live_channel_content_root_layout = R.id.live_channel_content_root_layout;
	public static int live_channel_content_schedule_text = R.id.live_channel_content_schedule_text;
	public static int live_channel_content_subtitle_text = R.id.live_channel_content_subtitle_text;
	public static int live_channel_content_title_text = R.id.live_channel_content_title_text;
	public static int live_channels_background_shadow = R.id.live_channels_background_shadow;
	public static int live_indicator_dot = R.id.live_indicator_dot;
	public static int live_indicator_text = R.id.live_indicator_text;
	public static int live_indicators = R.id.live_indicators;
	public static int loader = R.id.loader;
	public static int loading_indicator = R.id.loading_indicator;
	public static int logout = R.id.logout;
	public static int media_route_menu_item = R.id.media_route_menu_item;
	public static int nosButtonPrimaryLabel = R.id.nosButtonPrimaryLabel;
	public static int nos_lb_btn_focus_animator = R.id.nos_lb_btn_focus_animator;
	public static int nos_leanback_button_action_image = R.id.nos_leanback_button_action_image;
	public static int nos_leanback_button_action_text = R.id.nos_leanback_button_action_text;
	public static int nos_leanback_button_image = R.id.nos_leanback_button_image;
	public static int nos_leanback_button_image_border = R.id.nos_leanback_button_image_border;
	public static int nos_leanback_button_image_text_action_container = R.id.nos_leanback_button_image_text_action_container;
	public static int nos_leanback_button_title = R.id.nos_leanback_button_title;
	public static int nos_leanback_now_next_channel_logo = R.id.nos_leanback_now_next_channel_logo;
	public static int nos_leanback_now_next_channel_logo_container = R.id.nos_leanback_now_next_channel_logo_container;
	public static int nos_leanback_now_next_channel_name_placeholder = R.id.nos_leanback_now_next_channel_name_placeholder;
	public static int nos_leanback_tv_guide_channel_action_container = R.id.nos_leanback_tv_guide_channel_action_container;
	public static int nos_leanback_tv_guide_channel_action_logo = R.id.nos_leanback_tv_guide_channel_action_logo;
	public static int nos_leanback_tv_guide_channel_action_name_placeholder = R.id.nos_leanback_tv_guide_channel_action_name_placeholder;
	public static int nos_leanback_tv_guide_channel_logo = R.id.nos_leanback_tv_guide_channel_logo;
	public static int nos_leanback_tv_guide_channel_logo_container = R.id.nos_leanback_tv_guide_channel_logo_container;
	public static int nos_leanback_tv_guide_channel_name_placeholder = R.id.nos_leanback_tv_guide_channel_name_placeholder;
	public static int nos_leanback_tv_guide_day_container = R.id.nos_leanback_tv_guide_day_container;
	public static int outside_view = R.id.outside_view;
	public static int overtext = R.id.overtext;
	public static int overtext_background_shadow = R.id.overtext_background_shadow;
	public static int overtext_image = R.id.overtext_image;
	public static int overtext_text = R.id.overtext_text;
	public static int pi_long_pressable_toast = R.id.pi_long_pressable_toast;
	public static int playableIndicatorImage = R.id.playableIndicatorImage;
	public static int playableIndicatorRelativeLayout = R.id.playableIndicatorRelativeLayout;
	public static int playableIndicator_background_shadow = R.id.playableIndicator_background_shadow;
	public static int recording_category_background_shadow = R.id.recording_category_background_shadow;
	/**
	 * Two spellings of rectangle coexist: rectangle1 to rectangle3 without an underscore, and
	 * rectangle_2 to rectangle_10 with one. Digits (48 to 57) sort before '_', so every rectangle
	 * followed by a digit comes before the underscored series.
	 */
	public static int rectangle1 = R.id.rectangle1;
	public static int rectangle1_end = R.id.rectangle1_end;
	public static int rectangle1_end_2 = R.id.rectangle1_end_2;
	public static int rectangle2 = R.id.rectangle2;
	public static int rectangle2_end = R.id.rectangle2_end;
	public static int rectangle3 = R.id.rectangle3;
	public static int rectangle3_end = R.id.rectangle3_end;
	public static int rectangle_10 = R.id.rectangle_10;
	public static int rectangle_2 = R.id.rectangle_2;
	public static int rectangle_3 = R.id.rectangle_3;
	public static int rectangle_4 = R.id.rectangle_4;
	public static int rectangle_5 = R.id.rectangle_5;
	public static int rectangle_6 = R.id.rectangle_6;
	public static int rectangle_7 = R.id.rectangle_7;
	public static int rectangle_8 = R.id.rectangle_8;
	public static int rectangle_9 = R.id.rectangle_9;
	/**
	 * Three root fields exist: rootContainer, root_action_drawer and root_layout. The camel-case
	 * one comes first because 'C' is less than '_'.
	 */
	public static int rootContainer = R.id.rootContainer;
	public static int root_action_drawer = R.id.root_action_drawer;
	public static int root_layout = R.id.root_layout;
	/**
	 * The rounded buttons run from 1 to 3, each with _start variants. Only button 1 has a second
	 * one, rounded_btn_1_start_2.
	 */
	public static int rounded_btn_1 = R.id.rounded_btn_1;
	public static int rounded_btn_1_start = R.id.rounded_btn_1_start;
	public static int rounded_btn_1_start_2 = R.id.rounded_btn_1_start_2;
	public static int rounded_btn_2 = R.id.rounded_btn_2;
	public static int rounded_btn_2_start = R.id.rounded_btn_2_start;
	public static int rounded_btn_3 = R.id.rounded_btn_3;
	public static int rounded_btn_3_start = R.id.rounded_btn_3_start;
	public static int search_and_filters_container = R.id.search_and_filters_container;
	public static int search_close_btn = R.id.search_close_btn;
	public static int seek_bar = R.id.seek_bar;
	public static int selector_image = R.id.selector_image;
	/**
	 * The shimmer block shows all three sort bands. Camel-case names with upper case letters come
	 * first: shimmerHighlight has 'H' = 72 and shimmerTv has 'T' = 84. Then come the snake-case
	 * shimmer_ names with '_' = 95. Then come the lower-case shimmerlabel and shimmerw names with
	 * 'l' = 108 and 'w' = 119.
	 */
	public static int shimmerHighlightFirstLabel = R.id.shimmerHighlightFirstLabel;
	public static int shimmerHighlightImg = R.id.shimmerHighlightImg;
	public static int shimmerHighlightSecondLabel = R.id.shimmerHighlightSecondLabel;
	public static int shimmerHighlightStructuralHelperView = R.id.shimmerHighlightStructuralHelperView;
	public static int shimmerHighlightThirdLabel = R.id.shimmerHighlightThirdLabel;
	public static int shimmerTvSubMenuRailsContainerLl = R.id.shimmerTvSubMenuRailsContainerLl;
	public static int shimmer_background_image = R.id.shimmer_background_image;
	public static int shimmer_bookmark = R.id.shimmer_bookmark;
	public static int shimmer_container_left = R.id.shimmer_container_left;
	public static int shimmer_container_right = R.id.shimmer_container_right;
	public static int shimmer_content_subtitle = R.id.shimmer_content_subtitle;
	public static int shimmer_content_title = R.id.shimmer_content_title;
	public static int shimmer_logo_container = R.id.shimmer_logo_container;
	public static int shimmer_main_container = R.id.shimmer_main_container;
	public static int shimmer_programme_info_back_btn = R.id.shimmer_programme_info_back_btn;
	public static int shimmer_related1 = R.id.shimmer_related1;
	public static int shimmer_related2 = R.id.shimmer_related2;
	public static int shimmer_spoke_background_image = R.id.shimmer_spoke_background_image;
	public static int shimmer_title_subtitle_bookmark_container = R.id.shimmer_title_subtitle_bookmark_container;
	public static int shimmer_transparent_background_image = R.id.shimmer_transparent_background_image;
	public static int shimmer_view_container = R.id.shimmer_view_container;
	public static int shimmer_view_container_ll = R.id.shimmer_view_container_ll;
	/**
	 * shimmerlabelDown has an unsuffixed first member followed by 2 to 9, giving nine fields.
	 * shimmerlabelTop follows them because 'T' (84) is greater than 'D' (68).
	 */
	public static int shimmerlabelDown = R.id.shimmerlabelDown;
	public static int shimmerlabelDown2 = R.id.shimmerlabelDown2;
	public static int shimmerlabelDown3 = R.id.shimmerlabelDown3;
	public static int shimmerlabelDown4 = R.id.shimmerlabelDown4;
	public static int shimmerlabelDown5 = R.id.shimmerlabelDown5;
	public static int shimmerlabelDown6 = R.id.shimmerlabelDown6;
	public static int shimmerlabelDown7 = R.id.shimmerlabelDown7;
	public static int shimmerlabelDown8 = R.id.shimmerlabelDown8;
	public static int shimmerlabelDown9 = R.id.shimmerlabelDown9;
	public static int shimmerlabelTop = R.id.shimmerlabelTop;
	/**
	 * Each shimmerw family has an unsuffixed first member, and its numbered members start at 2.
	 * The counts are 6 for w118h28Section, 7 for w118h90Image, 6 for w130h184RailCover, 6 for
	 * w160h120RailCover, 9 for w160h224Image, 7 for w186h138Image, 14 for w69h20Section and 9 for
	 * w98h138Image.
	 */
	public static int shimmerw118h28Section = R.id.shimmerw118h28Section;
	public static int shimmerw118h28Section2 = R.id.shimmerw118h28Section2;
	public static int shimmerw118h28Section3 = R.id.shimmerw118h28Section3;
	public static int shimmerw118h28Section4 = R.id.shimmerw118h28Section4;
	public static int shimmerw118h28Section5 = R.id.shimmerw118h28Section5;
	public static int shimmerw118h28Section6 = R.id.shimmerw118h28Section6;
	public static int shimmerw118h90Image = R.id.shimmerw118h90Image;
	public static int shimmerw118h90Image2 = R.id.shimmerw118h90Image2;
	public static int shimmerw118h90Image3 = R.id.shimmerw118h90Image3;
	public static int shimmerw118h90Image4 = R.id.shimmerw118h90Image4;
	public static int shimmerw118h90Image5 = R.id.shimmerw118h90Image5;
	public static int shimmerw118h90Image6 = R.id.shimmerw118h90Image6;
	public static int shimmerw118h90Image7 = R.id.shimmerw118h90Image7;
	public static int shimmerw125h25RailTitle = R.id.shimmerw125h25RailTitle;
	public static int shimmerw130h184RailCover = R.id.shimmerw130h184RailCover;
	public static int shimmerw130h184RailCover2 = R.id.shimmerw130h184RailCover2;
	public static int shimmerw130h184RailCover3 = R.id.shimmerw130h184RailCover3;
	public static int shimmerw130h184RailCover4 = R.id.shimmerw130h184RailCover4;
	public static int shimmerw130h184RailCover5 = R.id.shimmerw130h184RailCover5;
	public static int shimmerw130h184RailCover6 = R.id.shimmerw130h184RailCover6;
	public static int shimmerw160h120RailCover = R.id.shimmerw160h120RailCover;
	public static int shimmerw160h120RailCover2 = R.id.shimmerw160h120RailCover2;
	public static int shimmerw160h120RailCover3 = R.id.shimmerw160h120RailCover3;
	public static int shimmerw160h120RailCover4 = R.id.shimmerw160h120RailCover4;
	public static int shimmerw160h120RailCover5 = R.id.shimmerw160h120RailCover5;
	public static int shimmerw160h120RailCover6 = R.id.shimmerw160h120RailCover6;
	public static int shimmerw160h224Image = R.id.shimmerw160h224Image;
	public static int shimmerw160h224Image2 = R.id.shimmerw160h224Image2;
	public static int shimmerw160h224Image3 = R.id.shimmerw160h224Image3;
	public static int shimmerw160h224Image4 = R.id.shimmerw160h224Image4;
	public static int shimmerw160h224Image5 = R.id.shimmerw160h224Image5;
	public static int shimmerw160h224Image6 = R.id.shimmerw160h224Image6;
	public static int shimmerw160h224Image7 = R.id.shimmerw160h224Image7;
	public static int shimmerw160h224Image8 = R.id.shimmerw160h224Image8;
	public static int shimmerw160h224Image9 = R.id.shimmerw160h224Image9;
	public static int shimmerw186h138Image = R.id.shimmerw186h138Image;
	public static int shimmerw186h138Image2 = R.id.shimmerw186h138Image2;
	public static int shimmerw186h138Image3 = R.id.shimmerw186h138Image3;
	public static int shimmerw186h138Image4 = R.id.shimmerw186h138Image4;
	public static int shimmerw186h138Image5 = R.id.shimmerw186h138Image5;
	public static int shimmerw186h138Image6 = R.id.shimmerw186h138Image6;
	public static int shimmerw186h138Image7 = R.id.shimmerw186h138Image7;
	public static int shimmerw69h20Section = R.id.shimmerw69h20Section;
	/**
	 * The w69h20Section family runs from the unsuffixed name to 14. Its order is unsuffixed, then
	 * 10 to 14, then 2 to 9, because a shorter name sorts before any longer name that starts with
	 * it.
	 */
	public static int shimmerw69h20Section10 = R.id.shimmerw69h20Section10;
	public static int shimmerw69h20Section11 = R.id.shimmerw69h20Section11;
	public static int shimmerw69h20Section12 = R.id.shimmerw69h20Section12;
	public static int shimmerw69h20Section13 = R.id.shimmerw69h20Section13;
	public static int shimmerw69h20Section14 = R.id.shimmerw69h20Section14;
	public static int shimmerw69h20Section2 = R.id.shimmerw69h20Section2;
	public static int shimmerw69h20Section3 = R.id.shimmerw69h20Section3;
	public static int shimmerw69h20Section4 = R.id.shimmerw69h20Section4;
	public static int shimmerw69h20Section5 = R.id.shimmerw69h20Section5;
	public static int shimmerw69h20Section6 = R.id.shimmerw69h20Section6;
	public static int shimmerw69h20Section7 = R.id.shimmerw69h20Section7;
	public static int shimmerw69h20Section8 = R.id.shimmerw69h20Section8;
	public static int shimmerw69h20Section9 = R.id.shimmerw69h20Section9;
	/**
	 * In this family the number sits inside the name, before Title. The unsuffixed
	 * shimmerw80h21RailCoverTitle therefore comes last: 'T' (84) is greater than every digit from
	 * '2' (50) to '6' (54).
	 */
	public static int shimmerw80h21RailCover2Title = R.id.shimmerw80h21RailCover2Title;
	public static int shimmerw80h21RailCover3Title = R.id.shimmerw80h21RailCover3Title;
	public static int shimmerw80h21RailCover4Title = R.id.shimmerw80h21RailCover4Title;
	public static int shimmerw80h21RailCover5Title = R.id.shimmerw80h21RailCover5Title;
	public static int shimmerw80h21RailCover6Title = R.id.shimmerw80h21RailCover6Title;
	public static int shimmerw80h21RailCoverTitle = R.id.shimmerw80h21RailCoverTitle;
	public static int shimmerw98h138Image = R.id.shimmerw98h138Image;
	public static int shimmerw98h138Image2 = R.id.shimmerw98h138Image2;
	public static int shimmerw98h138Image3 = R.id.shimmerw98h138Image3;
	public static int shimmerw98h138Image4 = R.id.shimmerw98h138Image4;
	public static int shimmerw98h138Image5 = R.id.shimmerw98h138Image5;
	public static int shimmerw98h138Image6 = R.id.shimmerw98h138Image6;
	public static int shimmerw98h138Image7 = R.id.shimmerw98h138Image7;
	public static int shimmerw98h138Image8 = R.id.shimmerw98h138Image8;
	public static int shimmerw98h138Image9 = R.id.shimmerw98h138Image9;
	public static int spacer = R.id.spacer;
	/**
	 * squareCardItemOne and squareCardItemSecond are the only two square card fields. Their order
	 * follows 'O' (79) before 'S' (83).
	 */
	public static int squareCardItemOne = R.id.squareCardItemOne;
	public static int squareCardItemSecond = R.id.squareCardItemSecond;
	public static int start_text = R.id.start_text;
	public static int status_text = R.id.status_text;
	public static int sub_action_name = R.id.sub_action_name;
	public static int sub_actions_list = R.id.sub_actions_list;
	public static int subtitle = R.id.subtitle;
	public static int synopsis = R.id.synopsis;
	public static int text_view = R.id.text_view;
	public static int title = R.id.title;
	public static int title_behind_cover = R.id.title_behind_cover;
	public static int toast_indicator_image = R.id.toast_indicator_image;
	public static int toast_message_txt = R.id.toast_message_txt;
	public static int toolbar = R.id.toolbar;
	public static int toolbar_container = R.id.toolbar_container;
	public static int toolbar_title = R.id.toolbar_title;
	public static int tooltip = R.id.tooltip;
	public static int tooltip_container = R.id.tooltip_container;
	public static int top_bar_title = R.id.top_bar_title;
	public static int top_view = R.id.top_view;
	/**
	 * tvGuideDayTextView sorts before every tv_context_dialog field because 'G' (71) is less than
	 * '_' (95). The five tv_context_dialog fields then follow in character order.
	 */
	public static int tvGuideDayTextView = R.id.tvGuideDayTextView;
	public static int tv_context_dialog = R.id.tv_context_dialog;
	public static int tv_context_dialog_container = R.id.tv_context_dialog_container;
	public static int tv_context_dialog_list = R.id.tv_context_dialog_list;
	public static int tv_context_dialog_title_separator = R.id.tv_context_dialog_title_separator;
	public static int tv_context_dialog_title_txt = R.id.tv_context_dialog_title_txt;
	/**
	 * The txt camel-case fields, txtBreadcrumb, txtDescription, txtHelpDescription and txtTitle,
	 * are separate from the snake-case _txt fields above, such as dialog_title_txt and
	 * toast_message_txt.
	 */
	public static int txtBreadcrumb = R.id.txtBreadcrumb;
	public static int txtDescription = R.id.txtDescription;
	public static int txtHelpDescription = R.id.txtHelpDescription;
	public static int txtTitle = R.id.txtTitle;
	public static int underText = R.id.underText;
	/**
	 * view1 to view5 come first, with _end variants only for 1 and 5. view_container and
	 * view_loading_text follow because '_' (95) sorts after every digit.
	 */
	public static int view1 = R.id.view1;
	public static int view1_end = R.id.view1_end;
	public static int view2 = R.id.view2;
	public static int view3 = R.id.view3;
	public static int view4 = R.id.view4;
	public static int view5 = R.id.view5;
	public static int view5_end = R.id.view5_end;
	public static int view_container = R.id.view_container;
	/**
	 * This is the last initializer to run when the class is first touched. Because no field reads
	 * another, adding a new entry after it or anywhere above changes no other value. It only has
	 * to keep the character order that the listing follows, so the field can be found quickly.
	 */
	public static int view_loading_text = R.id.view_loading_text;

}
