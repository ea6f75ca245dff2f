/*
 * Holds twelve mutable static int constants, 1980039168 to 1980039179, assigned one apart in ASCII
 * name order; because they are non-final, the compiler does not inline them into other classes.
 */
package app.res;

public final class Layouts {
    public static int channel_item = 1980039168;
    public static int favourite_item = 1980039169;
    public static int favourites_category_and_channel_list_item = 1980039170;
    public static int filter_channel_element = 1980039171;
    public static int filter_channels_no_results = 1980039172;
    public static int filter_drawer_item = 1980039173;
    public static int filters_drawer_element = 1980039174;
    public static int fragment_channels = 1980039175;
    public static int fragment_favourites = 1980039176;
    public static int fragment_filters_drawer = 1980039177;
    public static int shimmer_channels_loading = 1980039178;
    public static int shimmer_favourites_loading = 1980039179;

    /**
     * Private, so no outside code can create an instance.
     */
    private Layouts() {
    }
}
