/*
 * Exposes one PlayerSupport instance, created when the interface initializes.
 */
package timing;

import app.player.support.PlayerSupport;

public interface SharedDefaults {
    public static final PlayerSupport PLAYER_SUPPORT = new PlayerSupport();
}
