/*
 * Receives a chosen format index, or a clear when the default option is confirmed.
 */
package pt.nos.iris.online.player;

public interface OnVideoQualityChangeListener {
    void onQualitySelect(int index);

    void onQualityClear();
}
