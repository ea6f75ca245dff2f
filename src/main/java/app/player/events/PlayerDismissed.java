/*
 * Stateless screen event with no equals override, so identity matters; use INSTANCE.
 */
package app.player.events;

public final class PlayerDismissed implements PlayerScreenEvent {
    public static final PlayerDismissed INSTANCE = new PlayerDismissed();
}
