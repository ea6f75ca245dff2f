/*
 * Declares read, insert, delete and update access to a stored watch-together response. The update
 * default is built from two of the other calls: it deletes and then inserts, so any implementation
 * gets update behavior from those two methods.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse;

public interface WatchTogetherDao {

    WatchTogetherResponse getWatchTogetherResponse();

    void insertWatchTogetherResponse(WatchTogetherResponse watchTogetherResponse);

    void deleteWatchTogetherResponse();

    void updateWatchTogetherResponse(WatchTogetherResponse watchTogetherResponse);

    final class DefaultImpls {
        // Replaces the stored response with the given one.
        public static void updateWatchTogetherResponse(WatchTogetherDao dao,
                WatchTogetherResponse watchTogetherResponse) {
            // A null argument throws here, before the delete, so the stored response is left as it
            // was.
            Intrinsics.checkNotNullParameter(watchTogetherResponse, "watchTogetherResponse");
            // Delete runs before insert. In the other order, a delete that clears all stored
            // responses would also remove the one just inserted.
            dao.deleteWatchTogetherResponse();
            dao.insertWatchTogetherResponse(watchTogetherResponse);
        }
    }
}
