/*
 * Singleton player event whose getEventName returns its static eventName constant on each call.
 */
package app.actions;

public final class WatchNowEvent extends PlayerEvent {
    public static final WatchNowEvent instance = new WatchNowEvent();
    public static final String eventName = "watch_now";

    @Override
    public String getEventName() {
        return eventName;
    }
}
