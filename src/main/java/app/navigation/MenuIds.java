/*
 * Holds integer ids for the two menu resources as non-final static fields.
 */
package app.navigation;

// Menu resource ids.
public final class MenuIds {
    public static int bottom_menu = 0x7d060000;

    public static int top_app_bar = 0x7d060001;

    private MenuIds() {}
}
