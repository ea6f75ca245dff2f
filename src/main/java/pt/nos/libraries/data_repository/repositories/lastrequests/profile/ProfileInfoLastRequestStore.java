/*
 * Specializes EntityLastRequestStore for profile-info requests, passing Request.PROFILE_INFO and
 * the injected DAO to the base constructor with no behaviour of its own.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.profile;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

public final class ProfileInfoLastRequestStore extends EntityLastRequestStore {
    public ProfileInfoLastRequestStore(final LastRequestDao lastRequestDao) {
        super(
                Request.PROFILE_INFO,
                lastRequestDao
        );
    }
}
