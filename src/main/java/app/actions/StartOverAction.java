/*
 * ActionEvent with a shared INSTANCE; its event name is "startover", written without an
 * underscore.
 */
package app.actions;

public final class StartOverAction extends ActionEvent {

    public static final StartOverAction INSTANCE = new StartOverAction();
    public static final String actionName = "startover";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
