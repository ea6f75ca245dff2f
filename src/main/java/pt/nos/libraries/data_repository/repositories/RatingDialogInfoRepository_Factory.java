/*
 * Builds RatingDialogInfoRepository objects from one DAO provider. get() reads the provider, casts
 * its value and constructs a new repository through newInstance.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao;

import dagger.internal.Factory;

public final class RatingDialogInfoRepository_Factory implements Factory {
    private final Provider ratingDialogInfoDaoProvider;

    public RatingDialogInfoRepository_Factory(Provider ratingDialogInfoDaoProvider) {
        this.ratingDialogInfoDaoProvider = ratingDialogInfoDaoProvider;
    }

    @Override
    public RatingDialogInfoRepository get() {
        // A provider of another type throws ClassCastException at this cast. A null value gets
        // through the cast but is refused by the repository's constructor.
        return newInstance((RatingDialogInfoDao) ratingDialogInfoDaoProvider.get());
    }

    public static RatingDialogInfoRepository_Factory create(Provider ratingDialogInfoDaoProvider) {
        return new RatingDialogInfoRepository_Factory(ratingDialogInfoDaoProvider);
    }

    public static RatingDialogInfoRepository newInstance(RatingDialogInfoDao ratingDialogInfoDao) {
        return new RatingDialogInfoRepository(ratingDialogInfoDao);
    }
}
