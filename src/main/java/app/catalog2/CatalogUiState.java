package app.catalog2;

/**
 * Base of the catalog page states (LoadingState, CatalogReceivedRails ...).
 */
public abstract class CatalogUiState {
}
