/*
 * ActionEvent reached through a shared INSTANCE; getEventName always returns the fixed name
 * "delete_profile".
 */
package app.actions;

public final class DeleteProfileAction extends ActionEvent {
    public static final DeleteProfileAction INSTANCE = new DeleteProfileAction();
    public static final String actionName = "delete_profile";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
