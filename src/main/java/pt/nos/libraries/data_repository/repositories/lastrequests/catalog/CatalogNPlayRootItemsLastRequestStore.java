package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

/**
 * Store for Catalog n play root items last request times.
 */
public final class CatalogNPlayRootItemsLastRequestStore extends EntityLastRequestStore {

    public CatalogNPlayRootItemsLastRequestStore(final LastRequestDao lastRequestDao) {
        // Fixed to the CATALOG_ROOT_ITEMS_NPLAY key. The DAO passes through a static helper so
        // the null check runs before super, which Java requires to come first.
        super(Request.CATALOG_ROOT_ITEMS_NPLAY, checkDao(lastRequestDao));
    }

    // Checks the DAO for null before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
