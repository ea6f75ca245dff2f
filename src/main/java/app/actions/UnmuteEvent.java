/*
 * Singleton player event whose constant name is returned by getEventName for every caller.
 */
package app.actions;

public final class UnmuteEvent extends PlayerEvent {
    public static final UnmuteEvent instance = new UnmuteEvent();
    public static final String eventName = "unmute";

    @Override
    public String getEventName() {
        return eventName;
    }
}
