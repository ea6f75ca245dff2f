/*
 * ActionEvent whose event name is the constant "edit_profile"; callers use the shared INSTANCE.
 */
package app.actions;

public final class EditProfileAction extends ActionEvent {
    public static final EditProfileAction INSTANCE = new EditProfileAction();

    public static final String actionName = "edit_profile";


    @Override
    public final String getEventName() {
        return actionName;
    }
}
