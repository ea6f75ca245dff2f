package pt.nos.libraries.data_repository.repositories;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao;

import di.providers.ScopedProvider;

/**
 * Each get() builds a new RatingDialogInfoRepository over the provider's DAO. The repository keeps
 * no state of its own, so separate instances share data only through that DAO.
 */
public final class RatingDialogInfoRepository_Factory implements ScopedProvider {
    private final DaggerProvider ratingDialogInfoDaoProvider;

    public RatingDialogInfoRepository_Factory(DaggerProvider ratingDialogInfoDaoProvider) {
        this.ratingDialogInfoDaoProvider = ratingDialogInfoDaoProvider;
    }

    @Override
    public RatingDialogInfoRepository get() {
        return newInstance((RatingDialogInfoDao) ratingDialogInfoDaoProvider.get());
    }

    public static RatingDialogInfoRepository_Factory create(DaggerProvider ratingDialogInfoDaoProvider) {
        return new RatingDialogInfoRepository_Factory(ratingDialogInfoDaoProvider);
    }

    public static RatingDialogInfoRepository newInstance(RatingDialogInfoDao ratingDialogInfoDao) {
        return new RatingDialogInfoRepository(ratingDialogInfoDao);
    }
}
