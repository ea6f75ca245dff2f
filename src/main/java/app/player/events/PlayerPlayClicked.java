/*
 * Stateless screen event with no equals override, so identity matters; use INSTANCE.
 */
package app.player.events;

public final class PlayerPlayClicked implements PlayerScreenEvent {
    public static final PlayerPlayClicked INSTANCE = new PlayerPlayClicked();
}
