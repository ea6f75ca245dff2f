package app.player.events;

import java.io.Serializable;

import app.player.clicks.PlayerListenerBridge;
import pt.nos.player.listener.OnHideListener;
import pt.nos.player.ui.PlayerFragment;

/**
 * Serializable hide listener that keeps the fragment and what to run once the overlay is hidden.
 */
public final class PlayerHideListener implements OnHideListener, Serializable {
    public final PlayerFragment fragment;
    public final PlayerListenerBridge listener;

    public PlayerHideListener(PlayerFragment playerFragment, PlayerListenerBridge listenerAdapter) {
        this.fragment = playerFragment;
        this.listener = listenerAdapter;
    }

}
