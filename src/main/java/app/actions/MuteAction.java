/*
 * ActionEvent with a shared INSTANCE; getEventName returns the fixed name "mute".
 */
package app.actions;

public final class MuteAction extends ActionEvent {
    public static final MuteAction INSTANCE = new MuteAction();
    public static final String actionName = "mute";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
