package pt.nos.player.ui;

import java.io.Serializable;

import kf.a0_2;
import kf.h0_2;

import nb.p0_2;

import pt.nos.player.elements.next_best_action.NextBestActionNextEpisode;
import pt.nos.player.listener.OnDismissListener;

import app.actions.PlayerEvent;

import playerevents.PlayerSession;

import y5.j0_2;
import y5.w_2;

/**
 * Dismiss handler for the next-episode element. It keeps the element, the fragment and the player
 * session so the next episode can be started with that session.
 */
public final class NextEpisodeDismissListener implements OnDismissListener, Serializable {
    public final NextBestActionNextEpisode nextEpisode;
    public final PlayerFragment fragment;
    public final PlayerSession sessionModel;

    /**
     * The element is hidden first, then the next-episode work is launched on the fragment's scope
     * together with the event and session.
     */
    public final void dismissAndPlayNext(PlayerEvent playerEvent) {
        this.nextEpisode.hide();
        PlayerFragment playerFragment = this.fragment;
        p0_2.Z(a0_2.m(playerFragment.F1()), h0_2.a, null, new PlayerFragment$onViewCreated$1$7$1(playerFragment, playerEvent, this.sessionModel, null), 2);
        // The extra navigation call runs only when the player exists, playback has ended and
        // pipModeState holds a non-null value.
        w_2 player = playerFragment.getPlayerViewModel().player;
        // Playback state 4 means playback has ended
        if (player != null && ((j0_2) player).N() == 4 && playerFragment.pipModeState.getValue() != null) {
            a0_2.j(playerFragment).n();
        }
    }

    public NextEpisodeDismissListener(NextBestActionNextEpisode nextBestActionNextEpisode, PlayerSession playerSession, PlayerFragment playerFragment) {
        this.nextEpisode = nextBestActionNextEpisode;
        this.fragment = playerFragment;
        this.sessionModel = playerSession;
    }
}
