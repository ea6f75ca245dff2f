package app.player.events;

/**
 * An event the player's view model sends to the player screen.
 */
public interface PlayerScreenEvent {
}
