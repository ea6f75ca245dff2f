package app.ui.events;

/**
 * Base of the UI states shared by the PIN screens.
 */
public abstract class UiState extends PinState {
}
