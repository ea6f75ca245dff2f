/*
 * A navigation outcome carrying no data, exposed as one shared INSTANCE.
 */
package app.catalog2;

public final class CatalogNavigationDefault extends CatalogNavigation {
    public static final CatalogNavigationDefault INSTANCE = new CatalogNavigationDefault();
}
