package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.ActionDao;

import di.providers.ScopedProvider;

/**
 * The module method here is named providesActionDao, with an s, unlike most others. Keep that
 * spelling when calling it.
 */
public final class LocalDataModule_ProvidesActionDaoFactory implements ScopedProvider<ActionDao> {
    private final DaggerProvider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvidesActionDaoFactory(LocalDataModule localDataModule, DaggerProvider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvidesActionDaoFactory create(LocalDataModule localDataModule, DaggerProvider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvidesActionDaoFactory(localDataModule, daggerProvider);
    }

    public static ActionDao providesActionDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        ActionDao providesActionDao = localDataModule.providesActionDao(nextgenDatabase);
        NullChecks.checkNotNull(providesActionDao);
        return providesActionDao;
    }

    @Override // inject.DaggerProvider
    public ActionDao get() {
        // Every call fetches the database and goes through the module again. No DAO is cached in
        // this factory.
        return providesActionDao(this.module, this.databaseProvider.get());
    }
}
