/*
 * Singleton player event; the name it reports comes only from the static eventName constant, never
 * from instance fields.
 */
package app.actions;

public final class ChannelsListEvent extends PlayerEvent {
    public static final ChannelsListEvent instance = new ChannelsListEvent();
    public static final String eventName = "channels_list";

    @Override
    public String getEventName() {
        return eventName;
    }
}
