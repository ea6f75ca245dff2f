package app.catalog2;

/**
 * Abstract and empty; it adds nothing to CatalogState2 beyond a shared type.
 */
public abstract class CatalogState extends CatalogState2 {
}
