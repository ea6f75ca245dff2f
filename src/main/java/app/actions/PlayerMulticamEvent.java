/*
 * Singleton player event reporting a fixed name from its static constant, identical for all
 * callers.
 */
package app.actions;

public final class PlayerMulticamEvent extends PlayerEvent {
    public static final PlayerMulticamEvent instance = new PlayerMulticamEvent();
    public static final String eventName = "player_multicam";

    @Override
    public String getEventName() {
        return eventName;
    }
}
