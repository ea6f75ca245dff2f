/*
 * Stateless ActionEvent used through INSTANCE; getEventName returns the fixed name
 * "start_watch_together".
 */
package app.actions;

public final class StartWatchTogetherAction extends ActionEvent {

    public static final StartWatchTogetherAction INSTANCE = new StartWatchTogetherAction();

    public static final String actionName = "start_watch_together";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
