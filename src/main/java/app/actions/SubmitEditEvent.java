/*
 * Singleton player event; getEventName returns the static eventName constant on each call.
 */
package app.actions;

public final class SubmitEditEvent extends PlayerEvent {
    public static final SubmitEditEvent instance = new SubmitEditEvent();
    public static final String eventName = "submit_edit";

    @Override
    public String getEventName() {
        return eventName;
    }
}
