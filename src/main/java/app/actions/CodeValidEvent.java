/*
 * Singleton player event reporting a fixed name; the class is final, so no subclass can override
 * it.
 */
package app.actions;

public final class CodeValidEvent extends PlayerEvent {
    public static final CodeValidEvent instance = new CodeValidEvent();
    public static final String eventName = "code_valid";

    @Override
    public String getEventName() {
        return eventName;
    }
}
