/*
 * Turns a NextgenDatabase provider plus LocalDataModule into a RatingDialogInfoDao provider. Each
 * get() pulls the database and lets the module produce the DAO, which is null-checked before it is
 * returned.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideRatingDialogInfoDaoFactory implements Factory<RatingDialogInfoDao> {
    /**
     * Consulted lazily, once per get(), and never in the constructor.
     */
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideRatingDialogInfoDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideRatingDialogInfoDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideRatingDialogInfoDaoFactory(localDataModule, daggerProvider);
    }

    /**
     * Usable without a factory instance; it takes an already resolved database rather than a
     * provider.
     */
    public static RatingDialogInfoDao provideRatingDialogInfoDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        RatingDialogInfoDao provideRatingDialogInfoDao = localDataModule.provideRatingDialogInfoDao(nextgenDatabase);
        // A null from the module ends in a NullPointerException.
        Preconditions.checkNotNull(provideRatingDialogInfoDao);
        return provideRatingDialogInfoDao;
    }

    @Override // inject.DaggerProvider
    public RatingDialogInfoDao get() {
        // Argument order matches provideRatingDialogInfoDao: module first, database second.
        return provideRatingDialogInfoDao(this.module, this.databaseProvider.get());
    }
}
