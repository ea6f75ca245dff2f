/*
 * Stateless PlayerEvent shared through INSTANCE; it uses the equality inherited from Object, which
 * compares identity.
 */
package app.player.events;

public final class ReloadPlayerAction extends PlayerEvent {
    public static final ReloadPlayerAction INSTANCE = new ReloadPlayerAction();
}
