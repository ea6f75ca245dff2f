/*
 * ActionEvent with a shared INSTANCE and the constant event name "neutral_rating".
 */
package app.actions;

public final class NeutralRatingAction extends ActionEvent {

    public static final NeutralRatingAction INSTANCE = new NeutralRatingAction();
    public static final String actionName = "neutral_rating";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
