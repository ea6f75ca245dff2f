/*
 * Singleton player event whose getEventName returns the static eventName constant on each call.
 */
package app.actions;

public final class JoinRoomEvent extends PlayerEvent {
    public static final JoinRoomEvent instance = new JoinRoomEvent();
    public static final String eventName = "join_room";

    @Override
    public String getEventName() {
        return eventName;
    }
}
