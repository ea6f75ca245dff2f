/*
 * Singleton player event exposing one constant name, returned unchanged by getEventName on each
 * call.
 */
package app.actions;

public final class ProfileActiveEvent extends PlayerEvent {
    public static final ProfileActiveEvent instance = new ProfileActiveEvent();
    public static final String eventName = "profile_active";

    @Override
    public String getEventName() {
        return eventName;
    }
}
