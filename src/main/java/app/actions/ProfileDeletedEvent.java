/*
 * Singleton player event whose name string is also used by ProfileDeletedNotifiedEvent, so the two
 * match by name.
 */
package app.actions;

public final class ProfileDeletedEvent extends PlayerEvent {
    public static final ProfileDeletedEvent instance = new ProfileDeletedEvent();
    public static final String eventName = "profile_deleted";

    @Override
    public String getEventName() {
        return eventName;
    }
}
