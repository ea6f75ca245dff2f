/*
 * Memberless abstract root extended by PlayerStateEvent and the content update events.
 */
package app.player.events;

public abstract class PlayerEvent {
}
