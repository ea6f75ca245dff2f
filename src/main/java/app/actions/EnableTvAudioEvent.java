/*
 * Singleton player event reporting a constant name from its static field, identical across every
 * call of getEventName.
 */
package app.actions;

public final class EnableTvAudioEvent extends PlayerEvent {
    public static final EnableTvAudioEvent instance = new EnableTvAudioEvent();
    public static final String eventName = "enable_tv_audio";

    @Override
    public String getEventName() {
        return eventName;
    }
}
