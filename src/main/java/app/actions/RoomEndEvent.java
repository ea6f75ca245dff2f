/*
 * Singleton player event whose constant name is returned by getEventName for each caller.
 */
package app.actions;

public final class RoomEndEvent extends PlayerEvent {
    public static final RoomEndEvent instance = new RoomEndEvent();
    public static final String eventName = "room_end";

    @Override
    public String getEventName() {
        return eventName;
    }
}
