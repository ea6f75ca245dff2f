/*
 * Singleton player event whose name extends the room-end name with a suffix, keeping the two
 * distinguishable.
 */
package app.actions;

public final class RoomEndKeepPlayingEvent extends PlayerEvent {
    public static final RoomEndKeepPlayingEvent instance = new RoomEndKeepPlayingEvent();
    public static final String eventName = "room_end_keep_playing";

    @Override
    public String getEventName() {
        return eventName;
    }
}
