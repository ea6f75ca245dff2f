package pt.nos.player.ui;

import kf.a0_2;
import kf.h0_2;

import nb.p0_2;

import pt.nos.player.elements.next_best_action.NextBestActionNextEpisode;

import app.actions.PlayerEvent;

import nextaction.OnNextBestActionSelected;

import playerevents.PlayerSession;

/**
 * Receives next-best-action selections and starts the next-episode work with the stored session
 * and element.
 */
public final class NextBestActionListener implements OnNextBestActionSelected {
    public final PlayerFragment fragment;
    public final PlayerSession sessionModel;
    public final NextBestActionNextEpisode nextEpisode;

    public NextBestActionListener(NextBestActionNextEpisode nextBestActionNextEpisode, PlayerSession playerSession, PlayerFragment playerFragment) {
        this.fragment = playerFragment;
        this.sessionModel = playerSession;
        this.nextEpisode = nextBestActionNextEpisode;
    }

    /**
     * A selection that arrives before the lifecycle check passes is dropped. It is not queued or
     * retried later.
     */
    public final void onNextBestActionSelected(PlayerEvent playerEvent) {
        PlayerSession playerSession = this.sessionModel;
        NextBestActionNextEpisode nextBestActionNextEpisode = this.nextEpisode;
        PlayerFragment playerFragment = this.fragment;
        // Only once the fragment's lifecycle state has reached 7 (resumed)
        if (playerFragment.a >= 7) {
            p0_2.Z(a0_2.m(playerFragment.F1()), h0_2.a, null, new PlayerFragment$onViewCreated$1$9$1(playerFragment, playerEvent, playerSession, nextBestActionNextEpisode, null), 2);
        }
    }
}
