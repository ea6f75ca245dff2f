/*
 * Singleton player event that exposes one constant name, both as a static field and through
 * getEventName.
 */
package app.actions;

public final class CreateProfileEvent extends PlayerEvent {
    public static final CreateProfileEvent instance = new CreateProfileEvent();
    public static final String eventName = "create_profile";

    @Override
    public String getEventName() {
        return eventName;
    }
}
