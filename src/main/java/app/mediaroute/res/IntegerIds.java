/*
 * Holds five consecutive resource identifiers, 0x7f0c0063 to 0x7f0c0067, for integer values that
 * callers look up by field.
 */
package app.mediaroute.res;

public final class IntegerIds
{
    private IntegerIds() { }

    /**
     * Each field is a lookup key, not the duration or delay its name mentions.
     */
    public static int mr_cast_volume_slider_layout_animation_duration_ms = 0x7f0c0063;
    public static int mr_controller_volume_group_list_animation_duration_ms = 0x7f0c0064;
    public static int mr_controller_volume_group_list_fade_in_duration_ms = 0x7f0c0065;
    public static int mr_controller_volume_group_list_fade_out_duration_ms = 0x7f0c0066;
    public static int mr_update_routes_delay_ms = 0x7f0c0067;
}
