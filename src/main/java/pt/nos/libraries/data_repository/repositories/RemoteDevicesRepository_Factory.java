/*
 * Builds RemoteDevicesRepository instances for dependency injection through Dagger's Factory
 * interface. Each get() call takes a fresh data source and DAO from the two providers and passes
 * them to newInstance, which calls the repository constructor, so every call returns a new
 * repository.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.RemoteDevicesDataSource;
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao;

import dagger.internal.Factory;

public final class RemoteDevicesRepository_Factory implements Factory {
  /**
   * This is a raw Provider, so get() casts its value to RemoteDevicesDataSource and throws
   * ClassCastException if the provider yields another type.
   */
  private final Provider
  remoteDevicesDataSourceProvider;

  private final Provider remoteDevicesDaoProvider;

  public RemoteDevicesRepository_Factory(
      Provider remoteDevicesDataSourceProvider,
      Provider remoteDevicesDaoProvider) {
    this.remoteDevicesDataSourceProvider = remoteDevicesDataSourceProvider;
    this.remoteDevicesDaoProvider = remoteDevicesDaoProvider;
  }

  @Override
  public RemoteDevicesRepository get() {
    // The data source goes first and the DAO second, matching the repository constructor. Nothing
    // is cached here, so any scoping comes from the providers themselves.
    return newInstance((RemoteDevicesDataSource) remoteDevicesDataSourceProvider.get(), (RemoteDevicesDao) remoteDevicesDaoProvider.get());
  }

  public static RemoteDevicesRepository_Factory create(
      Provider remoteDevicesDataSourceProvider,
      Provider remoteDevicesDaoProvider) {
    return new RemoteDevicesRepository_Factory(remoteDevicesDataSourceProvider, remoteDevicesDaoProvider);
  }

  public static RemoteDevicesRepository newInstance(
      RemoteDevicesDataSource remoteDevicesDataSource, RemoteDevicesDao remoteDevicesDao) {
    return new RemoteDevicesRepository(remoteDevicesDataSource, remoteDevicesDao);
  }
}
