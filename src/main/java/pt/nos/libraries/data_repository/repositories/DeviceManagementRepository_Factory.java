/*
 * Builds DeviceManagementRepository from providers of the device-management remote data source and
 * DAO. get fetches and casts both, then newInstance runs the constructor; create wraps the
 * providers.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;

import dagger.internal.Factory;

public final class DeviceManagementRepository_Factory implements Factory {
  private final Provider deviceManagementRemoteDataSourceProvider;

  /**
   * The same DeviceManagementDao type is also a dependency of AuthDataRepository and
   * BootstrapRepository in this package.
   */
  private final Provider deviceManagementDaoProvider;

  /**
   * Both arguments are Provider, so passing them in the wrong order compiles and only fails
   * when get casts them.
   */
  public DeviceManagementRepository_Factory(
      Provider deviceManagementRemoteDataSourceProvider,
      Provider deviceManagementDaoProvider) {
    this.deviceManagementRemoteDataSourceProvider = deviceManagementRemoteDataSourceProvider;
    this.deviceManagementDaoProvider = deviceManagementDaoProvider;
  }

  @Override
  public DeviceManagementRepository get() {
    // Queries the remote source provider before the DAO provider, and returns a new repository on
    // every call.
    return newInstance(
        (DeviceManagementRemoteDataSource) deviceManagementRemoteDataSourceProvider.get(),
        (DeviceManagementDao) deviceManagementDaoProvider.get());
  }

  public static DeviceManagementRepository_Factory create(
      Provider deviceManagementRemoteDataSourceProvider,
      Provider deviceManagementDaoProvider) {
    return new DeviceManagementRepository_Factory(
        deviceManagementRemoteDataSourceProvider, deviceManagementDaoProvider);
  }

  /**
   * Typed entry for callers holding both objects; the distinct parameter types let the compiler
   * catch a swap here.
   */
  public static DeviceManagementRepository newInstance(
      DeviceManagementRemoteDataSource deviceManagementRemoteDataSource,
      DeviceManagementDao deviceManagementDao) {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource, deviceManagementDao);
  }
}
