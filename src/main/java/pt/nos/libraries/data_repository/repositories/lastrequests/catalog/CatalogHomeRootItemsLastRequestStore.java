package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

/**
 * Store for Catalog home root items last request times.
 */
public final class CatalogHomeRootItemsLastRequestStore extends EntityLastRequestStore {

    public CatalogHomeRootItemsLastRequestStore(final LastRequestDao lastRequestDao) {
        // Fixed to the CATALOG_ROOT_ITEMS_HOME key. A static helper is used because Java permits
        // no statement before super, letting the null check see the DAO first.
        super(Request.CATALOG_ROOT_ITEMS_HOME, checkDao(lastRequestDao));
    }

    // Checks the DAO for null before it reaches the super constructor.
    private static LastRequestDao checkDao(LastRequestDao lastRequestDao) {
        Intrinsics.checkNotNullParameter(lastRequestDao, "lastRequestDao");
        return lastRequestDao;
    }
}
