/*
 * Player screen event without state, available as a single INSTANCE.
 */
package app.player.events;

public final class PlayerPauseEvent implements PlayerScreenEvent {
    public static final PlayerPauseEvent INSTANCE = new PlayerPauseEvent();
}
