/*
 * Data-free navigation event exposed as one shared INSTANCE for reference comparison.
 */
package app.zalvelix;

public final class NavigateBack extends NavigationEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
