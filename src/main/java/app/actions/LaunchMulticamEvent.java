/*
 * Singleton player event; the name it reports never varies because it comes straight from a
 * constant.
 */
package app.actions;

public final class LaunchMulticamEvent extends PlayerEvent {
    public static final LaunchMulticamEvent instance = new LaunchMulticamEvent();
    public static final String eventName = "launch_multicam";

    @Override
    public String getEventName() {
        return eventName;
    }
}
