/*
 * Singleton player event; getEventName returns its static constant, so the name is identical for
 * every reference.
 */
package app.actions;

public final class ContentDetailEvent extends PlayerEvent {
    public static final ContentDetailEvent instance = new ContentDetailEvent();
    public static final String eventName = "content_detail";

    @Override
    public String getEventName() {
        return eventName;
    }
}
