/*
 * A data-free CatalogUiState with a shared INSTANCE; equality is object identity.
 */
package app.catalog2;

public final class EmptyState extends CatalogUiState {

    public static final EmptyState INSTANCE = new EmptyState();
}
