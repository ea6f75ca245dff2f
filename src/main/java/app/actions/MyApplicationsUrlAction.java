/*
 * ActionEvent shared as INSTANCE; getEventName returns, unchanged, the actionName constant
 * declared alongside it.
 */
package app.actions;

public final class MyApplicationsUrlAction extends ActionEvent {
    public static final MyApplicationsUrlAction INSTANCE = new MyApplicationsUrlAction();

    public static final String actionName = "nos_id_my_applications_url";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
