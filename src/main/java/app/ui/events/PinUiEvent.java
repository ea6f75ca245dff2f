package app.ui.events;

/**
 * Base of the PIN screen's UI events (load image, error).
 */
public abstract class PinUiEvent extends PinState2 {
}
