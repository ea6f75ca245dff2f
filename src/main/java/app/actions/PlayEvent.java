/*
 * Singleton player event whose getEventName returns its short constant name.
 */
package app.actions;

public final class PlayEvent extends PlayerEvent {
    public static final PlayEvent instance = new PlayEvent();
    public static final String eventName = "play";

    @Override
    public String getEventName() {
        return eventName;
    }
}
