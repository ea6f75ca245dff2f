/*
 * Singleton player event reporting a fixed name, shared through the static instance by all
 * callers.
 */
package app.actions;

public final class SubmitFeedbackEvent extends PlayerEvent {
    public static final SubmitFeedbackEvent instance = new SubmitFeedbackEvent();
    public static final String eventName = "submit_feedback";

    @Override
    public String getEventName() {
        return eventName;
    }
}
