/*
 * Singleton player event whose getEventName returns the constant lowercase name held in the
 * eventName field.
 */
package app.actions;

public final class AudioOnlyOffEvent extends PlayerEvent {
    public static final AudioOnlyOffEvent instance = new AudioOnlyOffEvent();
    public static final String eventName = "audio_only_off";

    @Override
    public String getEventName() {
        return eventName;
    }
}
