/*
 * One shared UI state used before anything has been shown.
 */
package app.ui.events;

public final class InitialState extends UiState {

    public static final InitialState INSTANCE = new InitialState();
}
