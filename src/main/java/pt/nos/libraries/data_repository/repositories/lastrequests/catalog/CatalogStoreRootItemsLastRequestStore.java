/*
 * Binds the shared last-request handling of EntityLastRequestStore to the catalog root-items
 * request constant, using whatever LastRequestDao the caller supplies.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

public final class CatalogStoreRootItemsLastRequestStore extends EntityLastRequestStore {

    /**
     * Differs from the child-items store only in the Request constant passed up; the DAO goes
     * through unchanged.
     */
    public CatalogStoreRootItemsLastRequestStore(LastRequestDao lastRequestDao) {
        super(Request.CATALOG_ROOT_ITEMS_STORE, lastRequestDao);
    }
}
