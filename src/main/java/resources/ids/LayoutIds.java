/*
 * Identifiers for layouts, numbered one apart from 0x7a070000 in declaration order. The fields are
 * static and non-final, and the private constructor means they are reached only through the class.
 */
package resources.ids;

public final class LayoutIds {
    public static int aggregation_item_episode_item = 0x7a070000;

    public static int aggregation_item_tv_show_item = 0x7a070001;

    public static int description_metadata_container = 0x7a070002;

    /**
     * ViewIds declares a field with this same name but the value 0x7a050015, so the class
     * qualifier decides which identifier is used.
     */
    public static int disclaimer4k = 0x7a070003;

    public static int fragment_action_drawer_bottom_sheet = 0x7a070004;

    public static int fragment_programme_info = 0x7a070005;

    public static int fragment_seasons_and_episodes = 0x7a070006;

    public static int hero_actions_container = 0x7a070007;

    public static int provider_item = 0x7a070008;

    public static int providers_container = 0x7a070009;

    public static int series_season_episodes_container = 0x7a07000a;

    public static int shimmer_programme_info_loading = 0x7a07000b;

    public static int shortcut_action_button = 0x7a07000c;

    /**
     * Same name as a ViewIds field valued 0x7a050079; the two are not interchangeable.
     */
    public static int tv_show_episodes_container = 0x7a07000d;

    public static int watch_trailer_container = 0x7a07000e;

    public static int where_to_watch_fragment = 0x7a07000f;

    public static int where_to_watch_item = 0x7a070010;

    public static int where_to_watch_list_item = 0x7a070011;

    private LayoutIds() {

    }
}
