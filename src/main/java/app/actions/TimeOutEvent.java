/*
 * Singleton player event; getEventName returns the static constant name unchanged.
 */
package app.actions;

public final class TimeOutEvent extends PlayerEvent {
    public static final TimeOutEvent instance = new TimeOutEvent();
    public static final String eventName = "time_out";

    @Override
    public String getEventName() {
        return eventName;
    }
}
