/*
 * ActionEvent exposed as a shared INSTANCE that reports "display_nba_before_credits" as its event
 * name on every call.
 */
package app.actions;

public final class DisplayNbaBeforeCreditsAction extends ActionEvent {

    public static final DisplayNbaBeforeCreditsAction INSTANCE = new DisplayNbaBeforeCreditsAction();

    public static final String actionName = "display_nba_before_credits";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
