/*
 * Builds the HouseholdDao binding by asking LocalDataModule to derive the DAO from a
 * NextgenDatabase. The database is obtained from the stored provider only when get() runs.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideHouseholdDaoFactory implements Factory<HouseholdDao> {
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideHouseholdDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    /**
     * Static entry point that returns a fresh factory wrapping the two arguments as given, without
     * checking them for null.
     */
    public static LocalDataModule_ProvideHouseholdDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideHouseholdDaoFactory(localDataModule, daggerProvider);
    }

    public static HouseholdDao provideHouseholdDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        HouseholdDao provideHouseholdDao = localDataModule.provideHouseholdDao(nextgenDatabase);
        // Guards the module's result: a null return throws here rather than reaching the injection
        // site.
        Preconditions.checkNotNull(provideHouseholdDao);
        return provideHouseholdDao;
    }

    @Override // inject.DaggerProvider
    public HouseholdDao get() {
        // Each call fetches the database anew and asks the module again.
        return provideHouseholdDao(this.module, this.databaseProvider.get());
    }
}
