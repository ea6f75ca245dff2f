/*
 * Singleton player event that returns the static eventName constant from getEventName.
 */
package app.actions;

public final class LoginEmailEvent extends PlayerEvent {
    public static final LoginEmailEvent instance = new LoginEmailEvent();
    public static final String eventName = "login_email";

    @Override
    public String getEventName() {
        return eventName;
    }
}
