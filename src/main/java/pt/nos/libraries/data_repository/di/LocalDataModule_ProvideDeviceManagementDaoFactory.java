/*
 * Gives Dagger a DeviceManagementDao. A NextgenDatabase from the stored provider is passed to
 * LocalDataModule.provideDeviceManagementDao, and the static provideDeviceManagementDao, which
 * get() uses, checks what comes back.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideDeviceManagementDaoFactory implements Factory<DeviceManagementDao> {
  private final LocalDataModule module;

  private final Provider<NextgenDatabase> databaseProvider;

  public LocalDataModule_ProvideDeviceManagementDaoFactory(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceManagementDao get() {
    // Every call fetches the database anew from the provider and asks the module again; the
    // factory keeps no result.
    return provideDeviceManagementDao(module, databaseProvider.get());
  }

  public static LocalDataModule_ProvideDeviceManagementDaoFactory create(LocalDataModule module,
      Provider<NextgenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideDeviceManagementDaoFactory(module, databaseProvider);
  }

  public static DeviceManagementDao provideDeviceManagementDao(LocalDataModule instance,
      NextgenDatabase database) {
    DeviceManagementDao dao = instance.provideDeviceManagementDao(database);
    // A null DAO throws a NullPointerException here instead of being handed to the caller.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
