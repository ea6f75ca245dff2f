package app.ui.events;

/**
 * Base of the UI events shared by the PIN screens.
 */
public abstract class UiEvent extends PinUiEvent {
}
