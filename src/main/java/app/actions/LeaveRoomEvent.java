/*
 * Singleton player event whose fixed name is returned unchanged by getEventName for every caller.
 */
package app.actions;

public final class LeaveRoomEvent extends PlayerEvent {
    public static final LeaveRoomEvent instance = new LeaveRoomEvent();
    public static final String eventName = "leave_room";

    @Override
    public String getEventName() {
        return eventName;
    }
}
