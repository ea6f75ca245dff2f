/*
 * Makes MiscellaneousDao injectable. The factory stores a LocalDataModule and a NextgenDatabase
 * provider, and get() hands the provider's current database to providesMiscellaneousDao and
 * null-checks the returned DAO.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvidesMiscellaneousDaoFactory implements Factory<MiscellaneousDao> {
    /**
     * Queried only from get(), once per call.
     */
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvidesMiscellaneousDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvidesMiscellaneousDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvidesMiscellaneousDaoFactory(localDataModule, daggerProvider);
    }

    /**
     * Static variant that takes a resolved database, so callers get the same null check without
     * creating a factory.
     */
    public static MiscellaneousDao providesMiscellaneousDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        MiscellaneousDao providesMiscellaneousDao = localDataModule.providesMiscellaneousDao(nextgenDatabase);
        // A null DAO ends in NullPointerException.
        Preconditions.checkNotNull(providesMiscellaneousDao);
        return providesMiscellaneousDao;
    }

    @Override // inject.DaggerProvider
    public MiscellaneousDao get() {
        // Nothing is cached between calls.
        return providesMiscellaneousDao(this.module, this.databaseProvider.get());
    }
}
