/*
 * Shared-INSTANCE ActionEvent whose getEventName returns the constant "skip_to_next_episode".
 */
package app.actions;

public final class SkipToNextEpisodeAction extends ActionEvent {
    public static final SkipToNextEpisodeAction INSTANCE = new SkipToNextEpisodeAction();
    public static final String actionName = "skip_to_next_episode";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
