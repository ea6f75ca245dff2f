package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao;

import di.providers.ScopedProvider;

/**
 * Provides the HouseholdDao. It holds the module and a database provider, so no database is opened
 * when this factory is constructed.
 */
public final class LocalDataModule_ProvideHouseholdDaoFactory implements ScopedProvider<HouseholdDao> {
    private final DaggerProvider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideHouseholdDaoFactory(LocalDataModule localDataModule, DaggerProvider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideHouseholdDaoFactory create(LocalDataModule localDataModule, DaggerProvider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideHouseholdDaoFactory(localDataModule, daggerProvider);
    }

    public static HouseholdDao provideHouseholdDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        HouseholdDao provideHouseholdDao = localDataModule.provideHouseholdDao(nextgenDatabase);
        NullChecks.checkNotNull(provideHouseholdDao);
        return provideHouseholdDao;
    }

    @Override // inject.DaggerProvider
    public HouseholdDao get() {
        // Each call fetches the database and asks the module for a new DAO. Any reuse comes from
        // the providers, not from this class.
        return provideHouseholdDao(this.module, this.databaseProvider.get());
    }
}
