/*
 * Singleton player event whose constant name is the short string held in eventName, returned by
 * getEventName.
 */
package app.actions;

public final class FullScreenEvent extends PlayerEvent {
    public static final FullScreenEvent instance = new FullScreenEvent();
    public static final String eventName = "full";

    @Override
    public String getEventName() {
        return eventName;
    }
}
