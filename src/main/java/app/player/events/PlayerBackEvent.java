/*
 * Stateless player screen event with no fields, exposed as one shared INSTANCE.
 */
package app.player.events;

public final class PlayerBackEvent implements PlayerScreenEvent {
    public static final PlayerBackEvent INSTANCE = new PlayerBackEvent();
}
