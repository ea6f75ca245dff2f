/*
 * Singleton player event; getEventName returns its static constant name on every call.
 */
package app.actions;

public final class RegisterEvent extends PlayerEvent {
    public static final RegisterEvent instance = new RegisterEvent();
    public static final String eventName = "register";

    @Override
    public String getEventName() {
        return eventName;
    }
}
