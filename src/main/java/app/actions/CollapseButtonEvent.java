/*
 * Singleton player event whose constant name is returned unchanged by getEventName, shared by all
 * callers via instance.
 */
package app.actions;

public final class CollapseButtonEvent extends PlayerEvent {
    public static final CollapseButtonEvent instance = new CollapseButtonEvent();
    public static final String eventName = "collapse_button";

    @Override
    public String getEventName() {
        return eventName;
    }
}
