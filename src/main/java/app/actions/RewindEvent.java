/*
 * Singleton player event whose fixed name comes only from the static eventName constant.
 */
package app.actions;

public final class RewindEvent extends PlayerEvent {
    public static final RewindEvent instance = new RewindEvent();
    public static final String eventName = "rewind";

    @Override
    public String getEventName() {
        return eventName;
    }
}
