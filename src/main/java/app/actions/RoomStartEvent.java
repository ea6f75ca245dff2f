/*
 * Singleton player event exposing one constant name, identical for every reference to instance.
 */
package app.actions;

public final class RoomStartEvent extends PlayerEvent {
    public static final RoomStartEvent instance = new RoomStartEvent();
    public static final String eventName = "room_start";

    @Override
    public String getEventName() {
        return eventName;
    }
}
