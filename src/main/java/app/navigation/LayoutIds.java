/*
 * Holds integer ids for layout resources, one public static field per layout. The fields are not
 * final, so they are not compile-time constants and cannot be used as switch case labels.
 */
package app.navigation;

// Layout resource ids.
public final class LayoutIds {
    public static int fragment_menu = 0x7d050000;

    public static int recent_search_item = 0x7d050001;

    public static int search_view_layout = 0x7d050002;

    public static int shimmer_channel_banner_loading = 0x7d050003;

    public static int shimmer_guide_channel_selector_loading = 0x7d050004;

    public static int toolbar_view_avatar = 0x7d050005;

    public static int toolbar_view_chrome_cast = 0x7d050006;

    public static int toolbar_view_search = 0x7d050007;

    private LayoutIds() {}
}
