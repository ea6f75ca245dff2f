/*
 * Singleton player event exposing a constant name through both the static field and getEventName.
 */
package app.actions;

public final class SwitchProfileEvent extends PlayerEvent {
    public static final SwitchProfileEvent instance = new SwitchProfileEvent();
    public static final String eventName = "switch_profile";

    @Override
    public String getEventName() {
        return eventName;
    }
}
