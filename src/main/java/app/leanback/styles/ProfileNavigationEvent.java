/*
 * Maps ten names to the consecutive int values 0x7f0a0000 through 0x7f0a0009, in alphabetical name
 * order, as public static non-final fields of a final class that cannot be instantiated.
 */
package app.leanback.styles;

public final class ProfileNavigationEvent {
    private ProfileNavigationEvent() {
    }
    public static int lb_browse_header_unselect_alpha=0x7f0a0000;
    public static int lb_browse_rows_scale=0x7f0a0001;
    public static int lb_focus_zoom_factor_large=0x7f0a0002;
    public static int lb_focus_zoom_factor_medium=0x7f0a0003;
    public static int lb_focus_zoom_factor_small=0x7f0a0004;
    public static int lb_focus_zoom_factor_xsmall=0x7f0a0005;
    public static int lb_search_bar_speech_orb_max_level_zoom=0x7f0a0006;
    public static int lb_search_orb_focused_zoom=0x7f0a0007;
    public static int lb_view_active_level=0x7f0a0008;
    public static int lb_view_dimmed_level=0x7f0a0009;
}
