/*
 * Singleton player event whose name is a compile-time constant, so every reference to instance
 * reports the same string.
 */
package app.actions;

public final class CamPositionButtonEvent extends PlayerEvent {
    public static final CamPositionButtonEvent instance = new CamPositionButtonEvent();
    public static final String eventName = "cam_position_button";

    @Override
    public String getEventName() {
        return eventName;
    }
}
