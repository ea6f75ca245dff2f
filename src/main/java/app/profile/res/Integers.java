/*
 * Holds one int identifier, for the avatar grid count entry, in a holder that cannot be
 * instantiated.
 */
package app.profile.res;

public final class Integers {
    public static int avatar_grid_count = 0x77040000;

    private Integers() {
    }
}
