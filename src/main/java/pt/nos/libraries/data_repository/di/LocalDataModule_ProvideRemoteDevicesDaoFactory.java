/*
 * Supplies RemoteDevicesDao to the injection graph by calling
 * LocalDataModule.provideRemoteDevicesDao with the NextgenDatabase its provider returns when get()
 * runs, and rejects a null result.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideRemoteDevicesDaoFactory implements Factory<RemoteDevicesDao> {
    /**
     * Holding a provider instead of the database defers obtaining the database until a DAO is
     * actually requested.
     */
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideRemoteDevicesDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideRemoteDevicesDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideRemoteDevicesDaoFactory(localDataModule, daggerProvider);
    }

    public static RemoteDevicesDao provideRemoteDevicesDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        RemoteDevicesDao provideRemoteDevicesDao = localDataModule.provideRemoteDevicesDao(nextgenDatabase);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNull(provideRemoteDevicesDao);
        return provideRemoteDevicesDao;
    }

    @Override // inject.DaggerProvider
    public RemoteDevicesDao get() {
        // Each call re-fetches the database and repeats the module call; no DAO is kept between
        // calls.
        return provideRemoteDevicesDao(this.module, this.databaseProvider.get());
    }
}
