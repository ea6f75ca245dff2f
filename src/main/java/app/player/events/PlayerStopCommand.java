/*
 * Stateless PlayerScreenEvent shared through INSTANCE; it uses the equality inherited from Object,
 * which compares identity.
 */
package app.player.events;

public final class PlayerStopCommand implements PlayerScreenEvent {
    public static final PlayerStopCommand INSTANCE = new PlayerStopCommand();
}
