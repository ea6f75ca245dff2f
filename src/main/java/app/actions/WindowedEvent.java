/*
 * Singleton player event; getEventName returns the constant eventName with no instance state.
 */
package app.actions;

public final class WindowedEvent extends PlayerEvent {
    public static final WindowedEvent instance = new WindowedEvent();
    public static final String eventName = "windowed";

    @Override
    public String getEventName() {
        return eventName;
    }
}
