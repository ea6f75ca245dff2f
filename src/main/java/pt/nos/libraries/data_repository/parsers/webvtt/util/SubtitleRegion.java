/*
 * Immutable rectangle for a cue region; the position and size are fixed at construction and can
 * only be read through getters.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.util;

/** A cue region: position and size in percent of the video. */
public class SubtitleRegion {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    /**
     * The values are stored as given, with no range check.
     */
    public SubtitleRegion(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public float getWidth() { return width; }

    public float getHeight() { return height; }
}
