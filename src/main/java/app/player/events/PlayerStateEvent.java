/*
 * Memberless abstract base for player state events such as NoPlayback.
 */
package app.player.events;

public abstract class PlayerStateEvent extends PlayerEvent {
}
