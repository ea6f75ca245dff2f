/*
 * Singleton player event reporting a fixed name taken from its constant, identical for every
 * caller.
 */
package app.actions;

public final class WatchTogetherEvent extends PlayerEvent {
    public static final WatchTogetherEvent instance = new WatchTogetherEvent();
    public static final String eventName = "watch_together";

    @Override
    public String getEventName() {
        return eventName;
    }
}
