/*
 * Handles dismissal of the next-episode prompt: it hides the prompt, reports the dismissal through
 * launchNextEpisodeDismiss with the captured session, and, if playback has already finished,
 * leaves the player screen by popping the navigation back stack. The prompt, session and fragment
 * are captured once in the constructor and reused on every call.
 */
package pt.nos.player.ui;

import java.io.Serializable;

import pt.nos.player.elements.next_best_action.NextBestActionNextEpisode;
import pt.nos.player.listener.OnDismissListener;

import app.actions.PlayerEvent;

import app.player.events.ShowEvent;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public final class NextEpisodeDismissListener implements OnDismissListener, Serializable {
    public final NextBestActionNextEpisode nextEpisode;
    public final PlayerFragment fragment;
    public final ShowEvent sessionModel;

    public final void dismissAndPlayNext(PlayerEvent playerEvent) {
        // The prompt is hidden first, before the dismissal is reported and before any navigation
        // decision.
        this.nextEpisode.hide();
        PlayerFragment playerFragment = this.fragment;
        PlayerEventHandlerKt.launchNextEpisodeDismiss(playerFragment, playerEvent, this.sessionModel);
        ExoPlayer player = playerFragment.getPlayerViewModel().getPlayer();
        // Playback state 4 means playback has ended
        if (player != null && player.getPlaybackState() == Player.STATE_ENDED && playerFragment.getPipModeState().getValue() != null) {
            NavHostFragment.findNavController(playerFragment).popBackStack();
        }
    }

    public NextEpisodeDismissListener(NextBestActionNextEpisode nextBestActionNextEpisode, ShowEvent playerSession, PlayerFragment playerFragment) {
        this.nextEpisode = nextBestActionNextEpisode;
        this.fragment = playerFragment;
        this.sessionModel = playerSession;
    }
}
