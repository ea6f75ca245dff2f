/*
 * Stateless PlayerScreenEvent shared through INSTANCE; it uses the equality inherited from Object,
 * which compares identity.
 */
package app.player.events;

public final class ExitPlayerCommand implements PlayerScreenEvent {
    public static final ExitPlayerCommand INSTANCE = new ExitPlayerCommand();
}
