/*
 * Singleton player event whose getEventName returns the constant eventName string on every call.
 */
package app.actions;

public final class ManageProfilesEvent extends PlayerEvent {
    public static final ManageProfilesEvent instance = new ManageProfilesEvent();
    public static final String eventName = "manage_profiles";

    @Override
    public String getEventName() {
        return eventName;
    }
}
