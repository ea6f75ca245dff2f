/*
 * Holds the next-episode prompt, the show session and the player fragment captured at
 * construction, and when a next-best-action is selected it passes all three, with the triggering
 * event, to launchNextEpisode.
 */
package pt.nos.player.ui;

import pt.nos.player.elements.next_best_action.NextBestActionNextEpisode;

import app.actions.PlayerEvent;

import app.player.events.ShowEvent;

public final class NextBestActionListener {
    public final PlayerFragment fragment;
    public final ShowEvent sessionModel;
    public final NextBestActionNextEpisode nextEpisode;

    public NextBestActionListener(NextBestActionNextEpisode nextBestActionNextEpisode, ShowEvent playerSession, PlayerFragment playerFragment) {
        this.fragment = playerFragment;
        this.sessionModel = playerSession;
        this.nextEpisode = nextBestActionNextEpisode;
    }

    /**
     * Copies the three captured fields into locals, then launches the next episode only when the
     * fragment is resumed; in any other state the selection is dropped and nothing retries it.
     */
    public final void onNextBestActionSelected(PlayerEvent playerEvent) {
        ShowEvent playerSession = this.sessionModel;
        NextBestActionNextEpisode nextBestActionNextEpisode = this.nextEpisode;
        PlayerFragment playerFragment = this.fragment;
        // Only once the fragment's lifecycle state has reached 7 (resumed)
        if (playerFragment.isResumed()) {
            PlayerEventHandlerKt.launchNextEpisode(playerFragment, playerEvent, playerSession, nextBestActionNextEpisode);
        }
    }
}
