/*
 * Holds a PlaybackListener; isPlayingState returns its isPlaying value, or null when none is set.
 */
package player.controls;

import android.content.Context;

public final class PlaybackStateHolder {
    public PlaybackListener listener;

    public PlaybackStateHolder(Context context) {
    }

    public final Boolean isPlayingState() {
        return listener != null ? listener.isPlaying() : null;
    }
}
