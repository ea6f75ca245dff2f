/*
 * Player control callbacks covering ads, lock state, retry, visibility and audio-only mode.
 */
package player.controls;

public interface ControlsListener {
    boolean isAdShowing();

    boolean isLocked();

    void onAdStart();

    void onAdEnd();

    void onRetry();

    void show();

    void dismiss();

    boolean isAudioOnly();
}
