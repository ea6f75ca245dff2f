/*
 * Singleton player event; unlike most siblings, its constant name is written in upper case, so
 * exact-match comparisons must respect case.
 */
package app.actions;

public final class AudioOnlyOnEvent extends PlayerEvent {
    public static final AudioOnlyOnEvent instance = new AudioOnlyOnEvent();
    public static final String eventName = "AUDIO_ONLY_ON";

    @Override
    public String getEventName() {
        return eventName;
    }
}
