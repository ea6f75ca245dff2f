/*
 * Stateless player screen event with no fields, shared through INSTANCE.
 */
package app.player.events;

public final class PlayerMuteEvent implements PlayerScreenEvent {
    public static final PlayerMuteEvent INSTANCE = new PlayerMuteEvent();
}
