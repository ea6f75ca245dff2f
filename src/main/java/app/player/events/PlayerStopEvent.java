/*
 * Player screen event with no fields, represented by one INSTANCE.
 */
package app.player.events;

public final class PlayerStopEvent implements PlayerScreenEvent {
    public static final PlayerStopEvent INSTANCE = new PlayerStopEvent();
}
