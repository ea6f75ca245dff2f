/*
 * ActionEvent shared as INSTANCE that names itself "stream_camera" through getEventName.
 */
package app.actions;

public final class StreamCameraAction extends ActionEvent {

    public static final StreamCameraAction INSTANCE = new StreamCameraAction();
    public static final String actionName = "stream_camera";

    @Override
    public final String getEventName() {
        return actionName;
    }
}
