/*
 * Singleton player event; its name comes straight from the static constant, so it never varies.
 */
package app.actions;

public final class SetFilterEvent extends PlayerEvent {
    public static final SetFilterEvent instance = new SetFilterEvent();
    public static final String eventName = "set_filter";

    @Override
    public String getEventName() {
        return eventName;
    }
}
