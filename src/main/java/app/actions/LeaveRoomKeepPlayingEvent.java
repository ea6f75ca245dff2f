/*
 * Singleton player event whose constant name differs from the leave-room event only by its suffix,
 * so each stays distinguishable by name.
 */
package app.actions;

public final class LeaveRoomKeepPlayingEvent extends PlayerEvent {
    public static final LeaveRoomKeepPlayingEvent instance = new LeaveRoomKeepPlayingEvent();
    public static final String eventName = "leave_room_keep_playing";

    @Override
    public String getEventName() {
        return eventName;
    }
}
