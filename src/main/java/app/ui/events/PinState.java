package app.ui.events;

/**
 * Base of the PIN entry states a PIN screen observes.
 */
public abstract class PinState {
}
