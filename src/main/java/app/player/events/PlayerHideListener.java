package app.player.events;

import java.io.Serializable;

import app.player.clicks.PlayerListenerBridge;
import listeners.PlayerListenerAdapter;
import pt.nos.player.listener.OnHideListener;
import pt.nos.player.ui.PlayerFragment;

/**
 * Serializable hide listener that keeps the fragment and the listener adapter. The adapter is
 * stored as its PlayerListenerBridge type.
 */
public final class PlayerHideListener implements OnHideListener, Serializable {
    public final PlayerFragment fragment;
    public final PlayerListenerBridge listener;

    public PlayerHideListener(PlayerFragment playerFragment, PlayerListenerAdapter listenerAdapter) {
        this.fragment = playerFragment;
        this.listener = listenerAdapter;
    }

}
