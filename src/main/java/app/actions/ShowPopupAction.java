/*
 * ActionEvent reached through INSTANCE; getEventName always yields the fixed string "show_popup".
 */
package app.actions;

public final class ShowPopupAction extends ActionEvent {
    public static final ShowPopupAction INSTANCE = new ShowPopupAction();
    public static final String actionName = "show_popup";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
