/*
 * Specializes EntityLastRequestStore for avatar requests: the constructor hands Request.AVATAR and
 * the injected DAO to the base class and adds nothing else.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.profile;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

public final class AvatarLastRequestStore extends EntityLastRequestStore {
    public AvatarLastRequestStore(final LastRequestDao lastRequestDao) {
        super(
                Request.AVATAR,
                lastRequestDao
        );
    }
}
