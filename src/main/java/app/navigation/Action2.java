package app.navigation;

/**
 * Base of the menu screen's UI model values posted by MenuViewModel.
 */
public abstract class Action2 {
}
