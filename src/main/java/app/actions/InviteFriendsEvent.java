/*
 * Singleton player event; its getEventName always returns the same constant string stored in
 * eventName.
 */
package app.actions;

public final class InviteFriendsEvent extends PlayerEvent {
    public static final InviteFriendsEvent instance = new InviteFriendsEvent();
    public static final String eventName = "invite_friends";

    @Override
    public String getEventName() {
        return eventName;
    }
}
