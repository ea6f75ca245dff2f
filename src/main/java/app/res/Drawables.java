/*
 * Four mutable static int constants, 1979842560 to 1979842563, in a class that cannot be
 * instantiated.
 */
package app.res;

public final class Drawables {
    public static int ic_favourite_selected = 1979842560;
    public static int ic_favourite_unselected = 1979842561;
    public static int ic_fullscreen = 1979842562;
    public static int ic_guide = 1979842563;

    private Drawables() {
    }
}
