/*
 * Specializes EntityLastRequestStore for searches that carry content: the constructor hands
 * Request.SEARCH_WITH_CONTENT and the injected DAO to the base class and adds nothing else.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.search;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

public final class SearchWithContentLastRequestStore extends EntityLastRequestStore {
    public SearchWithContentLastRequestStore(final LastRequestDao lastRequestDao) {
        super(
                Request.SEARCH_WITH_CONTENT,
                lastRequestDao
        );
    }
}
