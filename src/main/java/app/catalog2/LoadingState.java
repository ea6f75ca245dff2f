/*
 * A field-less CatalogUiState with one shared INSTANCE; equals is identity.
 */
package app.catalog2;

public final class LoadingState extends CatalogUiState {

    public static final LoadingState INSTANCE = new LoadingState();
}
