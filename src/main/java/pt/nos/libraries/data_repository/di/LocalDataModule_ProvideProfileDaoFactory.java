/*
 * Produces the ProfileDao binding. get() reads the NextgenDatabase from its provider and has
 * LocalDataModule build the DAO from it through the static provideProfileDao.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideProfileDaoFactory implements Factory<ProfileDao> {
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideProfileDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    /**
     * Equivalent to the constructor; it stores the arguments without checking them.
     */
    public static LocalDataModule_ProvideProfileDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideProfileDaoFactory(localDataModule, daggerProvider);
    }

    public static ProfileDao provideProfileDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        ProfileDao provideProfileDao = localDataModule.provideProfileDao(nextgenDatabase);
        // A null here raises NullPointerException instead of being injected.
        Preconditions.checkNotNull(provideProfileDao);
        return provideProfileDao;
    }

    @Override // inject.DaggerProvider
    public ProfileDao get() {
        // The provider is queried on every call and this factory caches no DAO, so whether callers
        // share one ProfileDao depends on the module and the provider.
        return provideProfileDao(this.module, this.databaseProvider.get());
    }
}
