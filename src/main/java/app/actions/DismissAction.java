/*
 * ActionEvent with a shared INSTANCE whose getEventName returns the constant "dismiss".
 */
package app.actions;

public final class DismissAction extends ActionEvent {
    public static final DismissAction INSTANCE = new DismissAction();
    public static final String actionName = "dismiss";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
