/*
 * Stateless player screen event; callers use its single INSTANCE.
 */
package app.player.events;

public final class PlayerRetryEvent implements PlayerScreenEvent {
    public static final PlayerRetryEvent INSTANCE = new PlayerRetryEvent();
}
