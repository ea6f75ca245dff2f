/*
 * Supplies ActionDao through LocalDataModule.providesActionDao, passing the NextgenDatabase
 * fetched from the stored provider during get(). The module method is spelled with "provides"
 * rather than "provide", so searches for it need that spelling.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.ActionDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvidesActionDaoFactory implements Factory<ActionDao> {
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    /**
     * Stores references only.
     */
    public LocalDataModule_ProvidesActionDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvidesActionDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvidesActionDaoFactory(localDataModule, daggerProvider);
    }

    public static ActionDao providesActionDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        ActionDao providesActionDao = localDataModule.providesActionDao(nextgenDatabase);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNull(providesActionDao);
        return providesActionDao;
    }

    @Override // inject.DaggerProvider
    public ActionDao get() {
        // Each call asks the provider and the module afresh; this factory keeps no DAO instance.
        return providesActionDao(this.module, this.databaseProvider.get());
    }
}
