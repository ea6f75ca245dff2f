package app.lifecycle;

/**
 * Base of the navigation events this package's screen posts to its fragment.
 */
public abstract class NavigationEvent {
}
