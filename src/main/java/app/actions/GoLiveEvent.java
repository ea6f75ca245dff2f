/*
 * Singleton player event exposing one constant name through both the static field and
 * getEventName.
 */
package app.actions;

public final class GoLiveEvent extends PlayerEvent {
    public static final GoLiveEvent instance = new GoLiveEvent();
    public static final String eventName = "go_live";

    @Override
    public String getEventName() {
        return eventName;
    }
}
