/*
 * Singleton player event whose constant name is returned by getEventName; the final class keeps
 * that name from being overridden.
 */
package app.actions;

public final class HideCameraControlsEvent extends PlayerEvent {
    public static final HideCameraControlsEvent instance = new HideCameraControlsEvent();
    public static final String eventName = "hide_camera_controls";

    @Override
    public String getEventName() {
        return eventName;
    }
}
