/*
 * Singleton player event whose getEventName returns the constant held in eventName, shared through
 * instance.
 */
package app.actions;

public final class PrinoZoEvent extends PlayerEvent {
    public static final PrinoZoEvent instance = new PrinoZoEvent();
    public static final String eventName = "impulse_buy";

    @Override
    public String getEventName() {
        return eventName;
    }
}
