/*
 * Singleton player event whose constant name is the counterpart of the hide-camera-controls
 * event's name.
 */
package app.actions;

public final class ShowCameraControlsEvent extends PlayerEvent {
    public static final ShowCameraControlsEvent instance = new ShowCameraControlsEvent();
    public static final String eventName = "show_camera_controls";

    @Override
    public String getEventName() {
        return eventName;
    }
}
