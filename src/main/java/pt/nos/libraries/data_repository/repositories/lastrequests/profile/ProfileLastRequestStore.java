/*
 * Specializes EntityLastRequestStore for profile requests: the constructor forwards
 * Request.PROFILE and the injected DAO to the base class and adds nothing more.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.profile;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

public final class ProfileLastRequestStore extends EntityLastRequestStore {
    public ProfileLastRequestStore(final LastRequestDao lastRequestDao) {
        super(
                Request.PROFILE,
                lastRequestDao
        );
    }
}
