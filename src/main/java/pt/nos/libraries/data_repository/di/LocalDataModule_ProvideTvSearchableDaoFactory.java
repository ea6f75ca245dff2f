/*
 * Yields a TvSearchableDao for the injection graph. get() fetches the NextgenDatabase from its
 * provider, passes it with the held LocalDataModule to the module's provideTvSearchableDao, then
 * null-checks the result.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.TvSearchableDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideTvSearchableDaoFactory implements Factory<TvSearchableDao> {
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideTvSearchableDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    /**
     * Wraps the given module and provider in a new factory; no validation happens here.
     */
    public static LocalDataModule_ProvideTvSearchableDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideTvSearchableDaoFactory(localDataModule, daggerProvider);
    }

    public static TvSearchableDao provideTvSearchableDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        TvSearchableDao provideTvSearchableDao = localDataModule.provideTvSearchableDao(nextgenDatabase);
        // Fails with NullPointerException on a null DAO.
        Preconditions.checkNotNull(provideTvSearchableDao);
        return provideTvSearchableDao;
    }

    @Override // inject.DaggerProvider
    public TvSearchableDao get() {
        // The lookup and the module call repeat each time; no DAO is cached.
        return provideTvSearchableDao(this.module, this.databaseProvider.get());
    }
}
