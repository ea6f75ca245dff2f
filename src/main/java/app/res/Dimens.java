/*
 * Holds eight public static int constants numbered 1979777024 to 1979777031 in name order; being
 * non-final, they are read at run time, and the private constructor blocks instances.
 */
package app.res;

public final class Dimens {
    public static int channel_item_height = 1979777024;
    public static int channel_live_box_height = 1979777025;
    public static int channel_live_box_width = 1979777026;
    public static int channel_player_height = 1979777027;
    public static int channel_player_width = 1979777028;
    public static int favourite_item_height = 1979777029;
    public static int favourite_item_width = 1979777030;
    public static int no_results_image_margin_top = 1979777031;

    private Dimens() {
    }
}
