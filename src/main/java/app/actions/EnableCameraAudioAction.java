/*
 * Stateless ActionEvent, shared as INSTANCE, that names itself "enable_camera_audio" through
 * getEventName.
 */
package app.actions;

public final class EnableCameraAudioAction extends ActionEvent {

    public static final EnableCameraAudioAction INSTANCE = new EnableCameraAudioAction();

    public static final String actionName = "enable_camera_audio";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
