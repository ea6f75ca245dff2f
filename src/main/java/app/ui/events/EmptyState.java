/*
 * One shared UI state meaning there is nothing to show.
 */
package app.ui.events;

public final class EmptyState extends UiState {

    // Instance property
    public static final EmptyState INSTANCE = new EmptyState();
}
