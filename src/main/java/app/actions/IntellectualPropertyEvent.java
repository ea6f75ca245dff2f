/*
 * Singleton player event reporting a fixed name from its static constant, shared by every holder
 * of the instance.
 */
package app.actions;

public final class IntellectualPropertyEvent extends PlayerEvent {
    public static final IntellectualPropertyEvent instance = new IntellectualPropertyEvent();
    public static final String eventName = "intellectual_property";

    @Override
    public String getEventName() {
        return eventName;
    }
}
