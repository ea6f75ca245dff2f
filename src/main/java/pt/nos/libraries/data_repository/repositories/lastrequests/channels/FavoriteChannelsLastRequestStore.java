/*
 * Binds the shared last-request handling of EntityLastRequestStore to the favorite-channels
 * request constant, using whatever LastRequestDao the caller supplies.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.channels;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;
import pt.nos.libraries.data_repository.repositories.lastrequests.EntityLastRequestStore;

public final class FavoriteChannelsLastRequestStore extends EntityLastRequestStore {

    /**
     * Only the Request constant sets this store apart from its siblings; the DAO is passed through
     * unchanged.
     */
    public FavoriteChannelsLastRequestStore(LastRequestDao lastRequestDao) {
        super(Request.FAVORITE_CHANNELS, lastRequestDao);
    }
}
