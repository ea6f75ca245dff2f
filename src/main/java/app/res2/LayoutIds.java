/*
 * Holds integer IDs for four layouts as public static fields; the private constructor stops the
 * class from being instantiated.
 */
package app.res2;

public final class LayoutIds {

    public static int edit_box_name_dialog = 2013528064;
    public static int settings_box_item = 2013528065;

    public static int settings_fragment = 2013528066;

    public static int terms_or_license_fragment = 2013528067;

    private LayoutIds() {
        // empty private constructor
    }
}
