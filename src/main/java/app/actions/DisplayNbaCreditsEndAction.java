/*
 * Stateless ActionEvent used through INSTANCE; its event name is the fixed string
 * "display_nba_credits_end".
 */
package app.actions;

public final class DisplayNbaCreditsEndAction extends ActionEvent {

    public static final DisplayNbaCreditsEndAction INSTANCE = new DisplayNbaCreditsEndAction();
    public static final String actionName = "display_nba_credits_end";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
