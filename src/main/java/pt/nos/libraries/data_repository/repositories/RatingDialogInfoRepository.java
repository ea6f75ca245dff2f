/*
 * Forwards the rating-dialog record to its DAO. Callers can read it, update it or delete it, and
 * no caching or conversion happens in between.
 */
package pt.nos.libraries.data_repository.repositories;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao;
import pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo;

public final class RatingDialogInfoRepository {
    private final RatingDialogInfoDao ratingDialogInfoDao;

    public RatingDialogInfoRepository(RatingDialogInfoDao ratingDialogInfoDao) {
        // Fails fast on a null DAO, so the three methods below can call it without checks.
        Intrinsics.checkNotNullParameter(ratingDialogInfoDao, "ratingDialogInfoDao");
        this.ratingDialogInfoDao = ratingDialogInfoDao;
    }

    public final void updateRatingDialogInfo(RatingDialogInfo ratingDialogInfo) {
        Intrinsics.checkNotNullParameter(ratingDialogInfo, "ratingDialogInfo");
        this.ratingDialogInfoDao.updateRatingDialogInfo(ratingDialogInfo);
    }

    public final void deleteRatingDialogInfo() {
        // Takes no key, so whatever record or records the DAO deletes are removed in a single
        // call.
        this.ratingDialogInfoDao.deleteRatingDialogInfo();
    }

    public final RatingDialogInfo getRatingDialogInfoDb() {
        return this.ratingDialogInfoDao.getRatingDialogInfo();
    }
}
