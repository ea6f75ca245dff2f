/*
 * Singleton player event whose constant name is written in upper case, so case-sensitive matching
 * must use that exact spelling.
 */
package app.actions;

public final class ConnectEvent extends PlayerEvent {
    public static final ConnectEvent instance = new ConnectEvent();
    public static final String eventName = "CONNECT";

    @Override
    public String getEventName() {
        return eventName;
    }
}
