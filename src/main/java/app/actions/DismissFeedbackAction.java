/*
 * Shared-INSTANCE ActionEvent; getEventName hands back its actionName constant,
 * "dismiss_feedback", and keeps no state.
 */
package app.actions;

public final class DismissFeedbackAction extends ActionEvent {
    public static final DismissFeedbackAction INSTANCE = new DismissFeedbackAction();
    public static final String actionName = "dismiss_feedback";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
