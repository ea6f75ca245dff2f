/*
 * ActionEvent with a shared INSTANCE; getEventName returns the constant string "submit".
 */
package app.actions;

public final class SubmitAction extends ActionEvent {

    public static final SubmitAction INSTANCE = new SubmitAction();
    public static final String actionName = "submit";


    @Override
    public final String getEventName() {
        return actionName;
    }
}
