package pt.nos.libraries.data_repository.repositories;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;

import di.providers.ScopedProvider;

public final class DeviceManagementRepository_Factory implements ScopedProvider {
  private final DaggerProvider deviceManagementRemoteDataSourceProvider;

  private final DaggerProvider deviceManagementDaoProvider;

  /**
   * Both arguments are DaggerProvider, so passing them in the wrong order compiles and only fails
   * when get casts them.
   */
  public DeviceManagementRepository_Factory(
      DaggerProvider deviceManagementRemoteDataSourceProvider,
      DaggerProvider deviceManagementDaoProvider) {
    this.deviceManagementRemoteDataSourceProvider = deviceManagementRemoteDataSourceProvider;
    this.deviceManagementDaoProvider = deviceManagementDaoProvider;
  }

  /**
   * The remote source is resolved before the dao, and a new repository is made per call.
   */
  @Override
  public DeviceManagementRepository get() {
    return newInstance(
        (DeviceManagementRemoteDataSource) deviceManagementRemoteDataSourceProvider.get(),
        (DeviceManagementDao) deviceManagementDaoProvider.get());
  }

  public static DeviceManagementRepository_Factory create(
      DaggerProvider deviceManagementRemoteDataSourceProvider,
      DaggerProvider deviceManagementDaoProvider) {
    return new DeviceManagementRepository_Factory(
        deviceManagementRemoteDataSourceProvider, deviceManagementDaoProvider);
  }

  public static DeviceManagementRepository newInstance(
      DeviceManagementRemoteDataSource deviceManagementRemoteDataSource,
      DeviceManagementDao deviceManagementDao) {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource, deviceManagementDao);
  }
}
