/*
 * Supplies a LeanbackHomeScreenDao by delegating to LocalDataModule, feeding it the
 * NextgenDatabase that the stored provider yields at request time. The factory itself keeps only
 * those two references and no result.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.LeanbackHomeScreenDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideLeanbackHomeScreenDaoFactory implements Factory<LeanbackHomeScreenDao> {
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    /**
     * Dependencies are stored, not used, at construction, so creating the factory resolves no
     * database.
     */
    public LocalDataModule_ProvideLeanbackHomeScreenDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideLeanbackHomeScreenDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideLeanbackHomeScreenDaoFactory(localDataModule, daggerProvider);
    }

    public static LeanbackHomeScreenDao provideLeanbackHomeScreenDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        LeanbackHomeScreenDao provideLeanbackHomeScreenDao = localDataModule.provideLeanbackHomeScreenDao(nextgenDatabase);
        // A null DAO from the module fails fast with a NullPointerException.
        Preconditions.checkNotNull(provideLeanbackHomeScreenDao);
        return provideLeanbackHomeScreenDao;
    }

    @Override // inject.DaggerProvider
    public LeanbackHomeScreenDao get() {
        // On every request the database is fetched first, then the module is called.
        return provideLeanbackHomeScreenDao(this.module, this.databaseProvider.get());
    }
}
