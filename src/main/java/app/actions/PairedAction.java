/*
 * ActionEvent shared as INSTANCE; getEventName returns the fixed string "paired".
 */
package app.actions;

public final class PairedAction extends ActionEvent {

    public static final PairedAction INSTANCE = new PairedAction();
    public static final String actionName = "paired";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
