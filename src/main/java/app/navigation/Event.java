package app.navigation;

/**
 * Base of the menu screen's event values posted by MenuViewModel.
 */
public abstract class Event {
}
