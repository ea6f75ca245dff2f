package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

/**
 * Store for Catalog home child items last request times.
 */
public final class CatalogHomeChildItemsLastRequestStore extends EntityLastRequestStore {

    public CatalogHomeChildItemsLastRequestStore(final LastRequestDao lastRequestDao) {
        // This catalog store is fixed to the CATALOG_CHILD_ITEMS_HOME key. The DAO goes through a
        // static helper so the null check can run before super, which must lead.
        super(Request.CATALOG_CHILD_ITEMS_HOME, checkDao(lastRequestDao));
    }

    // Checks the DAO for null before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
