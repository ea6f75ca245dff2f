/*
 * Keeps a previous and current cast media state in step with playback updates. updatePlaybackState
 * runs the base update, then, if castPlayer is assigned, checks its paused, playing and buffering
 * flags against the stored states and rewrites them. Both states start null and are set only here
 * or from outside.
 */
package app.cast;

import android.app.Activity;

import a8.MediaUiController;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.commons_views.cast.CastUIMediaController$MEDIA_STATE;

import y7.CastMediaClient;

public final class CastMediaStateMonitor extends MediaUiController {

    public CastMediaClient castPlayer;

    public CastUIMediaController$MEDIA_STATE previousState;

    public CastUIMediaController$MEDIA_STATE currentState;

    public CastMediaStateMonitor(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void updatePlaybackState() {
        super.updatePlaybackState();
        CastMediaClient player = this.castPlayer;
        if (player != null) {
            Intrinsics.checkNotNull(player);
            // Paused player, previous PLAYING or BUFFERING, current PAUSED: becomes previous
            // PAUSED, current PLAYING, skipping the later checks.
            if (player.isPaused() && (this.previousState == CastUIMediaController$MEDIA_STATE.PLAYING || this.previousState == CastUIMediaController$MEDIA_STATE.BUFFERING) && this.currentState == CastUIMediaController$MEDIA_STATE.PAUSED) {
                this.previousState = CastUIMediaController$MEDIA_STATE.PAUSED;
                this.currentState = CastUIMediaController$MEDIA_STATE.PLAYING;
                return;
            }
            CastMediaClient player1 = this.castPlayer;
            Intrinsics.checkNotNull(player1);
            // Mirror case for a playing player: previous PAUSED or BUFFERING with current PLAYING
            // becomes previous PLAYING, current PAUSED.
            if (player1.isPlaying() && (this.previousState == CastUIMediaController$MEDIA_STATE.PAUSED || this.previousState == CastUIMediaController$MEDIA_STATE.BUFFERING) && this.currentState == CastUIMediaController$MEDIA_STATE.PLAYING) {
                this.previousState = CastUIMediaController$MEDIA_STATE.PLAYING;
                this.currentState = CastUIMediaController$MEDIA_STATE.PAUSED;
                return;
            }
            CastMediaClient player2 = this.castPlayer;
            Intrinsics.checkNotNull(player2);
            // Reached only when neither branch above matched; only the previous state changes and
            // the current one stays as it was.
            if (player2.isBuffering()) {
                this.previousState = CastUIMediaController$MEDIA_STATE.BUFFERING;
            }
        }
    }
}
