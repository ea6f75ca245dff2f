/*
 * Callback interface receiving an int on end of stream and on pause.
 */
package pt.nos.iris.online.player.utils;

public interface OnBookmarksListener {
    void endOfStream(int obj);
    void pause(int obj);
}
