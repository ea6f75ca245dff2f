/*
 * Stateless player state event; with no equals override, compare against the shared INSTANCE.
 */
package app.player.events;

public final class NoPlayback extends PlayerStateEvent {
    public static final NoPlayback INSTANCE = new NoPlayback();
}
