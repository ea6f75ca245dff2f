/*
 * Singleton player event reporting the same name string as ProfileDeletedEvent, so telling them
 * apart needs the type.
 */
package app.actions;

public final class ProfileDeletedNotifiedEvent extends PlayerEvent {
    public static final ProfileDeletedNotifiedEvent instance = new ProfileDeletedNotifiedEvent();
    public static final String eventName = "profile_deleted";

    @Override
    public String getEventName() {
        return eventName;
    }
}
