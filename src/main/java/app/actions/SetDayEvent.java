/*
 * Singleton player event whose getEventName returns the fixed eventName constant for every caller.
 */
package app.actions;

public final class SetDayEvent extends PlayerEvent {
    public static final SetDayEvent instance = new SetDayEvent();
    public static final String eventName = "set_day";

    @Override
    public String getEventName() {
        return eventName;
    }
}
