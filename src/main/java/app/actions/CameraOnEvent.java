/*
 * Singleton player event; getEventName simply returns the constant eventName with no state to
 * change.
 */
package app.actions;

public final class CameraOnEvent extends PlayerEvent {
    public static final CameraOnEvent instance = new CameraOnEvent();
    public static final String eventName = "camera_on";

    @Override
    public String getEventName() {
        return eventName;
    }
}
