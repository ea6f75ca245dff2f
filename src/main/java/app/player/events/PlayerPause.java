/*
 * Stateless screen event with no equals override, so identity matters; use INSTANCE.
 */
package app.player.events;

public final class PlayerPause implements PlayerScreenEvent {
    public static final PlayerPause INSTANCE = new PlayerPause();
}
