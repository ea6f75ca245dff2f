/*
 * Singleton player event exposing one constant name, available statically or via getEventName on
 * the shared instance.
 */
package app.actions;

public final class KeepWatchingEvent extends PlayerEvent {
    public static final KeepWatchingEvent instance = new KeepWatchingEvent();
    public static final String eventName = "keep_watching";

    @Override
    public String getEventName() {
        return eventName;
    }
}
