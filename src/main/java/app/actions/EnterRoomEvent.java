/*
 * Singleton player event whose getEventName returns the static eventName constant unchanged on
 * each call.
 */
package app.actions;

public final class EnterRoomEvent extends PlayerEvent {
    public static final EnterRoomEvent instance = new EnterRoomEvent();
    public static final String eventName = "enter_room";

    @Override
    public String getEventName() {
        return eventName;
    }
}
