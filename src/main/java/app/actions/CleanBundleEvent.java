/*
 * Singleton player event carrying one constant name, readable either statically via eventName or
 * through getEventName.
 */
package app.actions;

public final class CleanBundleEvent extends PlayerEvent {
    public static final CleanBundleEvent instance = new CleanBundleEvent();
    public static final String eventName = "clean_bundle";

    @Override
    public String getEventName() {
        return eventName;
    }
}
