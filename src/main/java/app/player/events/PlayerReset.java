/*
 * Stateless screen event with no equals override, so identity matters; use INSTANCE.
 */
package app.player.events;

public final class PlayerReset implements PlayerScreenEvent {
    public static final PlayerReset INSTANCE = new PlayerReset();
}
