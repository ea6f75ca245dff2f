/*
 * Stateless PlayerEvent shared through INSTANCE; it uses the equality inherited from Object, which
 * compares identity.
 */
package app.player.events;

public final class ClosePlayerAction extends PlayerEvent {
    public static final ClosePlayerAction INSTANCE = new ClosePlayerAction();
}
