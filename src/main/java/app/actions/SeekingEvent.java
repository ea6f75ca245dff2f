/*
 * Singleton player event reporting a constant name returned unchanged by getEventName on each
 * call.
 */
package app.actions;

public final class SeekingEvent extends PlayerEvent {
    public static final SeekingEvent instance = new SeekingEvent();
    public static final String eventName = "seeking";

    @Override
    public String getEventName() {
        return eventName;
    }
}
