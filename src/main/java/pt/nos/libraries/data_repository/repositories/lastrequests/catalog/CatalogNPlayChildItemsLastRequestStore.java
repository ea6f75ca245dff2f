package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

/**
 * Store for Catalog n play child items last request times.
 */
public final class CatalogNPlayChildItemsLastRequestStore extends EntityLastRequestStore {

    public CatalogNPlayChildItemsLastRequestStore(final LastRequestDao lastRequestDao) {
        // Fixed to the CATALOG_CHILD_ITEMS_NPLAY key. A static helper is needed because Java
        // requires super first, so the null check can still run on the DAO beforehand.
        super(Request.CATALOG_CHILD_ITEMS_NPLAY, checkDao(lastRequestDao));
    }

    // Checks the DAO for null before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
