package app.player.events;

import k7.l_2;
import pt.nos.player.ui.PlayerFragment;

/**
 * Accepts the callback and ignores the value; it has no effect.
 */
public final class NoOpVisibilityListener implements l_2 {
    @Override
    public final void d(int i) {
        int flags = PlayerFragment.INITIAL_FLAGS;
    }
}
