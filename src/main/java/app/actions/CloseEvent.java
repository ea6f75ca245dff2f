/*
 * Singleton player event whose getEventName returns the constant eventName for each call.
 */
package app.actions;

public final class CloseEvent extends PlayerEvent {
    public static final CloseEvent instance = new CloseEvent();
    public static final String eventName = "close";

    @Override
    public String getEventName() {
        return eventName;
    }
}
