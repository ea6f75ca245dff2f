/*
 * Stateless PlayerScreenEvent shared through INSTANCE; it uses the equality inherited from Object,
 * which compares identity.
 */
package app.player.events;

public final class PlayerCommandStart implements PlayerScreenEvent {
    public static final PlayerCommandStart INSTANCE = new PlayerCommandStart();
}
