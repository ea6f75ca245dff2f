/*
 * Singleton player event; getEventName reports its fixed constant name with no instance state.
 */
package app.actions;

public final class LoginPhoneEvent extends PlayerEvent {
    public static final LoginPhoneEvent instance = new LoginPhoneEvent();
    public static final String eventName = "login_phone";

    @Override
    public String getEventName() {
        return eventName;
    }
}
