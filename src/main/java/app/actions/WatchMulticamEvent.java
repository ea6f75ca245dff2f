/*
 * Singleton player event exposing one constant name, shared by every reference to instance.
 */
package app.actions;

public final class WatchMulticamEvent extends PlayerEvent {
    public static final WatchMulticamEvent instance = new WatchMulticamEvent();
    public static final String eventName = "watch_multicam";

    @Override
    public String getEventName() {
        return eventName;
    }
}
