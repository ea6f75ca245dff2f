/*
 * Singleton player event; getEventName returns the static eventName constant with no instance
 * state.
 */
package app.actions;

public final class ScheduleEvent extends PlayerEvent {
    public static final ScheduleEvent instance = new ScheduleEvent();
    public static final String eventName = "schedule";

    @Override
    public String getEventName() {
        return eventName;
    }
}
