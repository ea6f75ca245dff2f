/*
 * Fieldless player screen event exposed as one shared INSTANCE.
 */
package app.player.events;

public final class PlayerResumeEvent implements PlayerScreenEvent {
    public static final PlayerResumeEvent INSTANCE = new PlayerResumeEvent();
}
