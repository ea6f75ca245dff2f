/*
 * Singleton player event that reports its fixed name from the static eventName constant on every
 * call.
 */
package app.actions;

public final class CameraOffEvent extends PlayerEvent {
    public static final CameraOffEvent instance = new CameraOffEvent();
    public static final String eventName = "camera_off";

    @Override
    public String getEventName() {
        return eventName;
    }
}
