/*
 * Singleton player event whose getEventName returns the short constant name stored alongside
 * instance.
 */
package app.actions;

public final class CastEvent extends PlayerEvent {
    public static final CastEvent instance = new CastEvent();
    public static final String eventName = "cast";

    @Override
    public String getEventName() {
        return eventName;
    }
}
