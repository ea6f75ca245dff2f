/*
 * A catalog UI state with no content, shared through INSTANCE.
 */
package app.catalog2;

public final class CatalogStateEmpty extends CatalogUiState {
    public static final CatalogStateEmpty INSTANCE = new CatalogStateEmpty();
}
