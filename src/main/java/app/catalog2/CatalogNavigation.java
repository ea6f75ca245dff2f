package app.catalog2;

/**
 * Base of the catalog page navigation events (CatalogNavigationTo* ...).
 */
public abstract class CatalogNavigation {
}
