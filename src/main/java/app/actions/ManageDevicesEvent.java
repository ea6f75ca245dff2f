/*
 * Singleton player event carrying a constant name that is shared by every reference to instance.
 */
package app.actions;

public final class ManageDevicesEvent extends PlayerEvent {
    public static final ManageDevicesEvent instance = new ManageDevicesEvent();
    public static final String eventName = "manage_devices";

    @Override
    public String getEventName() {
        return eventName;
    }
}
