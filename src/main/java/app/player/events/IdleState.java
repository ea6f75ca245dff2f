/*
 * Fieldless player event for the idle state; use the shared INSTANCE.
 */
package app.player.events;

public final class IdleState extends PlayerEvent {
    public static final IdleState INSTANCE = new IdleState();
}
