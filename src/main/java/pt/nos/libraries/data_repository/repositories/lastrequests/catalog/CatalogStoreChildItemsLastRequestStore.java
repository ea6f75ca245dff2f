/*
 * Binds the shared last-request handling of EntityLastRequestStore to the catalog child-items
 * request constant, using whatever LastRequestDao the caller supplies.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

public final class CatalogStoreChildItemsLastRequestStore extends EntityLastRequestStore {

    /**
     * Differs from the sibling stores only in the Request constant passed up; the DAO goes through
     * unchanged.
     */
    public CatalogStoreChildItemsLastRequestStore(LastRequestDao lastRequestDao) {
        super(Request.CATALOG_CHILD_ITEMS_STORE, lastRequestDao);
    }
}
