package app.navigation;

/**
 * Base of the menu screen's action values posted by MenuViewModel.
 */
public abstract class Action {
}
