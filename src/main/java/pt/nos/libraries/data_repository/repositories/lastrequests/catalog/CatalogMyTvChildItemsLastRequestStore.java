package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

/**
 * Store for Catalog my TV child items last request times.
 */
public final class CatalogMyTvChildItemsLastRequestStore extends EntityLastRequestStore {

    public CatalogMyTvChildItemsLastRequestStore(final LastRequestDao lastRequestDao) {
        // Fixed to the CATALOG_CHILD_ITEMS_MYTV key. The DAO is routed through a static helper so
        // the null check runs before super, which Java requires first.
        super(Request.CATALOG_CHILD_ITEMS_MYTV, checkDao(lastRequestDao));
    }

    // Checks the DAO for null before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
