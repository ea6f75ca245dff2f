/*
 * Stateless ActionEvent reached through INSTANCE whose event name is always "negative_rating".
 */
package app.actions;

public final class NegativeRatingAction extends ActionEvent {
    public static final NegativeRatingAction INSTANCE = new NegativeRatingAction();
    public static final String actionName = "negative_rating";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
