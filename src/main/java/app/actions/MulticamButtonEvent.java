/*
 * Singleton player event exposing one constant name through a static field and through
 * getEventName.
 */
package app.actions;

public final class MulticamButtonEvent extends PlayerEvent {
    public static final MulticamButtonEvent instance = new MulticamButtonEvent();
    public static final String eventName = "multicam_button";

    @Override
    public String getEventName() {
        return eventName;
    }
}
