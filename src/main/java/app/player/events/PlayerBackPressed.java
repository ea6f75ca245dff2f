/*
 * Stateless screen event with no equals override, so identity matters; use INSTANCE.
 */
package app.player.events;

public final class PlayerBackPressed implements PlayerScreenEvent {
    public static final PlayerBackPressed INSTANCE = new PlayerBackPressed();
}
