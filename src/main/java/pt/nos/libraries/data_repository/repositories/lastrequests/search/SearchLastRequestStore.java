/*
 * Specializes EntityLastRequestStore for search requests by passing Request.SEARCH and the
 * injected DAO to the base constructor, with no added behaviour.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.search;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

public final class SearchLastRequestStore extends EntityLastRequestStore {
    public SearchLastRequestStore(final LastRequestDao lastRequestDao) {
        super(
                Request.SEARCH,
                lastRequestDao
        );
    }
}
