/*
 * Singleton player event carrying one constant name, returned unchanged by getEventName on each
 * call.
 */
package app.actions;

public final class BackAppEvent extends PlayerEvent {
    public static final BackAppEvent instance = new BackAppEvent();
    public static final String eventName = "back_app";

    @Override
    public String getEventName() {
        return eventName;
    }
}
