/*
 * Singleton player event; its getEventName always returns the same constant, shared by every
 * caller through the static instance.
 */
package app.actions;

public final class AccountChangePasswordUrlEvent extends PlayerEvent {
    public static final AccountChangePasswordUrlEvent instance = new AccountChangePasswordUrlEvent();
    public static final String eventName = "nos_id_change_password_url";

    @Override
    public String getEventName() {
        return eventName;
    }
}
