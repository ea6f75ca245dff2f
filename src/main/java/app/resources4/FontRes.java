/*
 * Five named int values in a static-only class with a private constructor, read by name.
 */
package app.resources4;

public final class FontRes {

    private FontRes() { }

    /**
     * Unlike the other tables, these five values are consecutive, 2131296256 through 2131296260,
     * in declaration order.
     */
    public static int azosans_black = 2131296256;
    public static int azosans_bold = 2131296257;
    public static int azosans_light = 2131296258;
    public static int azosans_medium = 2131296259;
    public static int azosans_regular = 2131296260;
}
