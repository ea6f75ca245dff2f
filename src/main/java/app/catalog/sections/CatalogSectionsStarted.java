/*
 * An event with no fields, shared through the INSTANCE constant.
 */
package app.catalog.sections;

public final class CatalogSectionsStarted extends CatalogSectionsEvent {

    public static final CatalogSectionsStarted INSTANCE = new CatalogSectionsStarted();
}
