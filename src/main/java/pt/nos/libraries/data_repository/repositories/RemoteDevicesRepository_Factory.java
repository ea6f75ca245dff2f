package pt.nos.libraries.data_repository.repositories;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.api.datasource.RemoteDevicesDataSource;
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao;

import di.providers.ScopedProvider;

/**
 * Builds RemoteDevicesRepository from two providers. It holds no instance itself, so every get()
 * returns a new repository.
 */
public final class RemoteDevicesRepository_Factory implements ScopedProvider {
  private final DaggerProvider
  remoteDevicesDataSourceProvider;

  private final DaggerProvider remoteDevicesDaoProvider;

  public RemoteDevicesRepository_Factory(
      DaggerProvider remoteDevicesDataSourceProvider,
      DaggerProvider remoteDevicesDaoProvider) {
    this.remoteDevicesDataSourceProvider = remoteDevicesDataSourceProvider;
    this.remoteDevicesDaoProvider = remoteDevicesDaoProvider;
  }

  @Override
  public RemoteDevicesRepository get() {
    // Both providers are asked on every call, data source first. A provider that returns another
    // type fails here with ClassCastException.
    return newInstance((RemoteDevicesDataSource) remoteDevicesDataSourceProvider.get(), (RemoteDevicesDao) remoteDevicesDaoProvider.get());
  }

  public static RemoteDevicesRepository_Factory create(
      DaggerProvider remoteDevicesDataSourceProvider,
      DaggerProvider remoteDevicesDaoProvider) {
    return new RemoteDevicesRepository_Factory(remoteDevicesDataSourceProvider, remoteDevicesDaoProvider);
  }

  /**
   * Builds without providers. Argument order must match the RemoteDevicesRepository constructor.
   */
  public static RemoteDevicesRepository newInstance(
      RemoteDevicesDataSource remoteDevicesDataSource, RemoteDevicesDao remoteDevicesDao) {
    return new RemoteDevicesRepository(remoteDevicesDataSource, remoteDevicesDao);
  }
}
