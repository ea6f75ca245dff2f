package app.ui.events;

/**
 * Base of the PIN results a PIN dialog observes (correct, error).
 */
public abstract class PinState2 {
}
