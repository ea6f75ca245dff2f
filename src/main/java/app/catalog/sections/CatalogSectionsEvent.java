package app.catalog.sections;

/**
 * Base of the catalog sections states (CatalogSectionsLoading, CatalogSectionsRootItemsReceived ...).
 */
public abstract class CatalogSectionsEvent {
}
