/*
 * Holds named int ids as public static fields with consecutive values, each one above the last;
 * the private constructor allows no instances, so the values are read through the class.
 */
package app.resources5;

/**
 * Class for storing app navigation ids.
 */
public final class NavigationIds {
    private NavigationIds() {
    }

    public static int navigation_app_graph = 2131886080;
    public static int navigation_bar_channels = 2131886081;
    public static int navigation_bar_guide = 2131886082;
    public static int navigation_bar_home = 2131886083;
    public static int navigation_bar_my_tv = 2131886084;
    public static int navigation_bar_nos_play = 2131886085;
    public static int navigation_bar_store = 2131886086;
    public static int navigation_channel_player = 2131886087;
}
