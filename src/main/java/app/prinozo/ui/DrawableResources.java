/*
 * Holds one drawable resource identifier in a mutable static field.
 */
package app.prinozo.ui;

public final class DrawableResources {
    public static int ic_filled = 1929576448;

    private DrawableResources() {
    }
}
