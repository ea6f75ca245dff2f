/*
 * Stateless ActionEvent, used through INSTANCE, whose event name is the constant "pause".
 */
package app.actions;

public final class PauseAction extends ActionEvent {

    public static final PauseAction INSTANCE = new PauseAction();

    public static final String actionName = "pause";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
