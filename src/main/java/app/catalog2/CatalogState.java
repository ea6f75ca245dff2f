package app.catalog2;

/**
 * Abstract and empty; it adds nothing to CatalogUiState beyond a shared type.
 */
public abstract class CatalogState extends CatalogUiState {
}
