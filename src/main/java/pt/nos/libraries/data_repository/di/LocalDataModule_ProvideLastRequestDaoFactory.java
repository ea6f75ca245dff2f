/*
 * Resolves a LastRequestDao for injection. The constructor only stores the module and a database
 * provider. The database is pulled, and the module's provideLastRequestDao is invoked, when get()
 * is called.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideLastRequestDaoFactory implements Factory<LastRequestDao> {
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideLastRequestDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideLastRequestDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideLastRequestDaoFactory(localDataModule, daggerProvider);
    }

    /**
     * Static, so callers that already hold a module and a database can get the checked DAO without
     * building a factory. The result is whatever the module returns for that database.
     */
    public static LastRequestDao provideLastRequestDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        LastRequestDao provideLastRequestDao = localDataModule.provideLastRequestDao(nextgenDatabase);
        // Throws NullPointerException if the module hands back null, so the DAO returned is never
        // null.
        Preconditions.checkNotNull(provideLastRequestDao);
        return provideLastRequestDao;
    }

    @Override // inject.DaggerProvider
    public LastRequestDao get() {
        return provideLastRequestDao(this.module, this.databaseProvider.get());
    }
}
