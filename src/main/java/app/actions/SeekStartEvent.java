/*
 * Singleton player event whose name, distinct from the seeking event's, comes from its own
 * constant.
 */
package app.actions;

public final class SeekStartEvent extends PlayerEvent {
    public static final SeekStartEvent instance = new SeekStartEvent();
    public static final String eventName = "seek_start";

    @Override
    public String getEventName() {
        return eventName;
    }
}
