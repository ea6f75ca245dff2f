package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

/**
 * Store for Catalog my TV root items last request times.
 */
public final class CatalogMyTvRootItemsLastRequestStore extends EntityLastRequestStore {

    public CatalogMyTvRootItemsLastRequestStore(final LastRequestDao lastRequestDao) {
        // Fixed to the CATALOG_ROOT_ITEMS_MYTV key. The static helper lets the null check run on the DAO
        // before super, since Java allows nothing ahead of it.
        super(Request.CATALOG_ROOT_ITEMS_MYTV, checkDao(lastRequestDao));
    }

    // Checks the DAO for null before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
