/*
 * Stateless screen event with no equals override, so identity matters; use INSTANCE.
 */
package app.player.events;

public final class PlayerClosed implements PlayerScreenEvent {
    public static final PlayerClosed INSTANCE = new PlayerClosed();
}
