/*
 * Holder that keeps a reference to one PlayerFragment as a final field.
 */
package app.player.events;

import pt.nos.player.ui.PlayerFragment;

public final class PlayerFragmentHolder {
    public final PlayerFragment fragment;
    public PlayerFragmentHolder(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }
}
