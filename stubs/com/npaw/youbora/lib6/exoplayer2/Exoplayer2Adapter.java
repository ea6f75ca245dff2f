// Stand-in for NPAW Youbora lib6 (not served here): only the members the app calls. Nothing is sent: the plugin records the events it would report.
package com.npaw.youbora.lib6.exoplayer2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.npaw.youbora.lib6.adapter.PlayerAdapter;

/** Listens to an ExoPlayer and reports its playback as view events. */
public class Exoplayer2Adapter extends PlayerAdapter<ExoPlayer> implements Player.Listener {
    public Exoplayer2Adapter(ExoPlayer player) {
        super(player);
    }

    @Override
    public void registerListeners() {
        getPlayer().addListener(this);
        if (getPlayer().getPlayWhenReady() && getPlayer().getPlaybackState() != Player.STATE_IDLE) {
            fireStart();
        }
    }

    @Override
    public void unregisterListeners() {
        getPlayer().removeListener(this);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        if (playWhenReady) {
            fireStart();
            fireResume();
        } else {
            firePause();
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                if (getPlayer().getPlayWhenReady()) {
                    fireStart();
                }
                fireBufferBegin();
                break;
            case Player.STATE_READY:
                fireBufferEnd();
                if (getPlayer().getPlayWhenReady()) {
                    fireStart();
                    fireJoin();
                }
                break;
            case Player.STATE_ENDED:
            case Player.STATE_IDLE:
                fireStop();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        fireError(error.getErrorCodeName(), error.getMessage(), null);
    }
}
