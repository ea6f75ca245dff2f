/*
 * Singleton player event; the reported name is a constant, so all uses of instance agree on it.
 */
package app.actions;

public final class ForwardEvent extends PlayerEvent {
    public static final ForwardEvent instance = new ForwardEvent();
    public static final String eventName = "forward";

    @Override
    public String getEventName() {
        return eventName;
    }
}
