/*
 * Singleton player event; getEventName hands back the static eventName constant with no
 * per-instance state.
 */
package app.actions;

public final class BackDeviceEvent extends PlayerEvent {
    public static final BackDeviceEvent instance = new BackDeviceEvent();
    public static final String eventName = "back_device";

    @Override
    public String getEventName() {
        return eventName;
    }
}
