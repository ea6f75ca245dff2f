/*
 * Singleton player event whose getEventName returns its constant name with no per-instance state.
 */
package app.actions;

public final class SwitchCameraEvent extends PlayerEvent {
    public static final SwitchCameraEvent instance = new SwitchCameraEvent();
    public static final String eventName = "switch_camera";

    @Override
    public String getEventName() {
        return eventName;
    }
}
