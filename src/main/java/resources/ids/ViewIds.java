/*
 * Collects identifiers for individual views as static int fields, starting at 0x7a050000 and
 * increasing by one per field in declaration order up to 0x7a050085. Each identifier class in this
 * package uses its own middle byte, here 05, so values never clash with those in DimenIds,
 * DrawableIds, IntegerIds, LayoutIds or StringIds, even where a field name is the same. Lookup
 * code must therefore qualify the name with the right class. The fields are static but not final,
 * so they are not compile-time constants and cannot be used as switch case labels.
 */
package resources.ids;

/**
 * Final, so it cannot be subclassed; together with the private constructor, it serves purely as a
 * namespace.
 */
public final class ViewIds {
    /**
     * First entry, at 0x7a050000. Each later field's value is this plus its position, so root, the
     * eighty-fourth field, holds 0x7a050053.
     */
    public static int action_container = 0x7a050000;

    public static int action_drawer_bottom_sheet = 0x7a050001;

    public static int action_name = 0x7a050002;

    public static int action_price = 0x7a050003;

    public static int actions_container = 0x7a050004;

    public static int arrow_more = 0x7a050005;

    public static int available_in_text = 0x7a050006;

    public static int backgroundBlurredImage = 0x7a050007;

    public static int backgroundContainer = 0x7a050008;

    public static int backgroundImage = 0x7a050009;

    public static int backgroundImageShadow = 0x7a05000a;

    public static int bookmark = 0x7a05000b;

    public static int bookmark_card_view = 0x7a05000c;

    public static int btn_close = 0x7a05000d;

    public static int channel_logo = 0x7a05000e;

    /**
     * container and container_left below are distinct identifiers, 0x7a05000f and 0x7a050010, even
     * though one name extends the other.
     */
    public static int container = 0x7a05000f;

    /**
     * DimenIds also has container_left, valued 0x7a030001. The dimension identifier and this view
     * identifier are separate numbers that happen to share a name.
     */
    public static int container_left = 0x7a050010;

    public static int content_bookmark = 0x7a050011;

    public static int content_title = 0x7a050012;

    public static int description = 0x7a050013;

    public static int description_metadata = 0x7a050014;

    /**
     * Shares its name with LayoutIds.disclaimer4k, which is 0x7a070003; this field is the view
     * identifier.
     */
    public static int disclaimer4k = 0x7a050015;

    public static int drawer = 0x7a050016;

    public static int episode_additional_options = 0x7a050017;

    public static int episode_duration = 0x7a050018;

    public static int episode_image = 0x7a050019;

    public static int episode_information_container = 0x7a05001a;

    public static int episode_synopsis = 0x7a05001b;

    public static int episode_title = 0x7a05001c;

    public static int expiration_disclaimer = 0x7a05001d;

    public static int first_container = 0x7a05001e;

    public static int gdlLandingLogoTop = 0x7a05001f;

    public static int gdlOnboardingBodyMarginLeft = 0x7a050020;

    public static int gdlOnboardingBodyMarginRight = 0x7a050021;

    /**
     * Not the same as DimenIds.gdl_hero_btn_main2_or_secondary_end. The word order differs, and
     * the values sit in different ranges: 0x7a050022 here and 0x7a030009 there.
     */
    public static int gdl_main_hero_btn2_or_secondary_end = 0x7a050022;

    public static int gdl_main_hero_btn2_or_secondary_start = 0x7a050023;

    public static int gdl_main_hero_btn_end = 0x7a050024;

    public static int gdl_main_hero_btn_end_tablet = 0x7a050025;

    public static int gdl_main_hero_btn_start = 0x7a050026;

    public static int gdl_modal_bottom = 0x7a050027;

    public static int gdl_modal_end = 0x7a050028;

    public static int gdl_modal_start = 0x7a050029;

    public static int gdl_modal_top = 0x7a05002a;

    public static int gdl_versions_end = 0x7a05002b;

    public static int gdl_versions_start = 0x7a05002c;

    /**
     * LayoutIds has a field with the same name at 0x7a070007.
     */
    public static int hero_actions_container = 0x7a05002d;

    public static int image_4k_status = 0x7a05002e;

    public static int imdb = 0x7a05002f;

    public static int include_shimmer_programme_info_loading = 0x7a050030;

    public static int logo = 0x7a050031;

    public static int logo_container = 0x7a050032;

    public static int main_container_item_episode = 0x7a050033;

    public static int main_container_metadata = 0x7a050034;

    public static int main_container_pi = 0x7a050035;

    public static int main_container_tv_show = 0x7a050036;

    public static int main_hero_action_btn1 = 0x7a050037;

    public static int main_hero_action_btn2 = 0x7a050038;

    public static int metadata = 0x7a050039;

    public static int metadata_container = 0x7a05003a;

    public static int more_episode_container = 0x7a05003b;

    public static int more_provider_info = 0x7a05003c;

    public static int more_provider_info_text = 0x7a05003d;

    public static int nav_view = 0x7a05003e;

    public static int nav_view_fragment_container = 0x7a05003f;

    public static int nestedScrollView = 0x7a050040;

    /**
     * StringIds has original_title too, at 0x7a080008; the view field here is 0x7a050041.
     */
    public static int original_title = 0x7a050041;

    public static int person_birth_date = 0x7a050042;

    public static int person_birth_date_place = 0x7a050043;

    public static int person_birth_place = 0x7a050044;

    public static int person_place_holder = 0x7a050045;

    public static int play_button = 0x7a050046;

    public static int playback_disclaimer = 0x7a050047;

    public static int product_disclaimer = 0x7a050048;

    /**
     * This name does not sort between its neighbours, yet its value is still one above the
     * previous field's. Values therefore follow declaration order, not name order.
     */
    public static int zalveLixErrorView = 0x7a050049;

    public static int zalveLixRelatedRv = 0x7a05004a;

    public static int programme_info_back_btn = 0x7a05004b;

    public static int programme_info_toolbar = 0x7a05004c;

    public static int promo_claim = 0x7a05004d;

    public static int provider_and_disclaimers_container = 0x7a05004e;

    public static int provider_container = 0x7a05004f;

    public static int provider_logo = 0x7a050050;

    public static int provider_name = 0x7a050051;

    public static int providers_logo_list = 0x7a050052;

    /**
     * root, root_constraint_layout and root_layout are three separate identifiers (0x7a050053,
     * 0x7a050055 and 0x7a050056), with rootWatchTrailerContainer between them.
     */
    public static int root = 0x7a050053;

    public static int rootWatchTrailerContainer = 0x7a050054;

    public static int root_constraint_layout = 0x7a050055;

    public static int root_layout = 0x7a050056;

    public static int scroll_view = 0x7a050057;

    public static int seasons_arrow_more = 0x7a050058;

    public static int seasons_episodes_list = 0x7a050059;

    public static int seasons_tab_layout = 0x7a05005a;

    public static int seasons_view_pager = 0x7a05005b;

    public static int secondary_hero_action_btn = 0x7a05005c;

    public static int selected_episode_view = 0x7a05005d;

    public static int series_episodes_title = 0x7a05005e;

    public static int series_seasons_episodes_container = 0x7a05005f;

    public static int shadowBackgroundImage = 0x7a050060;

    public static int shimmer_back_btn = 0x7a050061;

    public static int shimmer_background_image_shadow = 0x7a050062;

    public static int shimmer_view_container = 0x7a050063;

    public static int shimmer_view_container_ll = 0x7a050064;

    public static int shortcut_actions_list = 0x7a050065;

    public static int shortcut_button_spacing = 0x7a050066;

    public static int shortcut_image = 0x7a050067;

    public static int shortcut_name = 0x7a050068;

    public static int space_before_disclaimers = 0x7a050069;

    public static int space_between_episodes = 0x7a05006a;

    public static int spacing = 0x7a05006b;

    public static int spacing_bottom = 0x7a05006c;

    public static int spoke_background_image = 0x7a05006d;

    public static int string_4k_status = 0x7a05006e;

    public static int sub_title = 0x7a05006f;

    public static int third_level_navigation_view = 0x7a050070;

    public static int title_subTitle_progressBar_container = 0x7a050071;

    public static int toolbar_back_btn = 0x7a050072;

    public static int toolbar_fake_back_btn = 0x7a050073;

    public static int toolbar_title = 0x7a050074;

    public static int top_bar = 0x7a050075;

    public static int top_bar_layout = 0x7a050076;

    public static int transparent_background_view = 0x7a050077;

    public static int tv_episodes_title = 0x7a050078;

    /**
     * LayoutIds.tv_show_episodes_container holds 0x7a07000d, while this view identifier is
     * 0x7a050079.
     */
    public static int tv_show_episodes_container = 0x7a050079;

    public static int tv_show_episodes_list = 0x7a05007a;

    public static int tv_show_more_episodes_container = 0x7a05007b;

    public static int version_list = 0x7a05007c;

    public static int version_title = 0x7a05007d;

    public static int versions_container = 0x7a05007e;

    public static int view_for_toolbar_visibility = 0x7a05007f;

    /**
     * After view_for_toolbar_visibility at 0x7a05007f, the low byte continues to 0x80 here. The
     * values still rise by one and stay within the 0x7a05 range.
     */
    public static int watchTrailerContainer = 0x7a050080;

    public static int watchTrailerImage = 0x7a050081;

    public static int watchTrailerText = 0x7a050082;

    public static int where_to_watch_appbar = 0x7a050083;

    public static int where_to_watch_title = 0x7a050084;

    public static int where_to_watch_toolbar = 0x7a050085;

    /**
     * The private constructor keeps the class from being instantiated, so fields are read as
     * ViewIds.name.
     */
    private ViewIds() {

    }
}
