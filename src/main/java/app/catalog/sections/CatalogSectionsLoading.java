/*
 * A loading event with no fields, shared through the INSTANCE constant.
 */
package app.catalog.sections;

public final class CatalogSectionsLoading extends CatalogSectionsEvent {

    public static final CatalogSectionsLoading INSTANCE = new CatalogSectionsLoading();
}
