package pt.nos.libraries.data_repository.repositories;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;

import di.providers.ScopedProvider;

public final class BootstrapRepository_Factory implements ScopedProvider {
  private final DaggerProvider dataSourceProvider;

  private final DaggerProvider bootstrapDaoProvider;

  private final DaggerProvider bootstrapLastRequestStoreProvider;

  private final DaggerProvider retrofitManagerProvider;

  private final DaggerProvider bootstrapConfigProvider;

  private final DaggerProvider deviceManagementDaoProvider;

  private final DaggerProvider deviceManagerProvider;

  /**
   * All seven parameters share the type DaggerProvider, so the compiler cannot catch a reordering.
   * Keep this order aligned with create and get, or get throws ClassCastException on the first
   * mismatched cast.
   */
  public BootstrapRepository_Factory(
      DaggerProvider dataSourceProvider,
      DaggerProvider bootstrapDaoProvider,
      DaggerProvider bootstrapLastRequestStoreProvider,
      DaggerProvider retrofitManagerProvider,
      DaggerProvider bootstrapConfigProvider,
      DaggerProvider deviceManagementDaoProvider,
      DaggerProvider deviceManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.bootstrapDaoProvider = bootstrapDaoProvider;
    this.bootstrapLastRequestStoreProvider = bootstrapLastRequestStoreProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.bootstrapConfigProvider = bootstrapConfigProvider;
    this.deviceManagementDaoProvider = deviceManagementDaoProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Evaluates the seven providers in argument order on every call. If a provider builds fresh
   * objects, each repository gets its own instance of that dependency.
   */
  @Override
  public BootstrapRepository get() {
    return newInstance(
        (BootstrapRemoteDataSource) dataSourceProvider.get(),
        (BootstrapDao) bootstrapDaoProvider.get(),
        (BootstrapLastRequestStore) bootstrapLastRequestStoreProvider.get(),
        (RetrofitManager) retrofitManagerProvider.get(),
        (BootstrapConfig) bootstrapConfigProvider.get(),
        (DeviceManagementDao) deviceManagementDaoProvider.get(),
        (DeviceManager) deviceManagerProvider.get());
  }

  public static BootstrapRepository_Factory create(
      DaggerProvider dataSourceProvider,
      DaggerProvider bootstrapDaoProvider,
      DaggerProvider bootstrapLastRequestStoreProvider,
      DaggerProvider retrofitManagerProvider,
      DaggerProvider bootstrapConfigProvider,
      DaggerProvider deviceManagementDaoProvider,
      DaggerProvider deviceManagerProvider) {
    return new BootstrapRepository_Factory(
        dataSourceProvider,
        bootstrapDaoProvider,
        bootstrapLastRequestStoreProvider,
        retrofitManagerProvider,
        bootstrapConfigProvider,
        deviceManagementDaoProvider,
        deviceManagerProvider);
  }

  /**
   * Direct construction path that skips the providers; every dependency arrives already resolved
   * and typed.
   */
  public static BootstrapRepository newInstance(
      BootstrapRemoteDataSource dataSource,
      BootstrapDao bootstrapDao,
      BootstrapLastRequestStore bootstrapLastRequestStore,
      RetrofitManager retrofitManager,
      BootstrapConfig bootstrapConfig,
      DeviceManagementDao deviceManagementDao,
      DeviceManager deviceManager) {
    return new BootstrapRepository(
        dataSource,
        bootstrapDao,
        bootstrapLastRequestStore,
        retrofitManager,
        bootstrapConfig,
        deviceManagementDao,
        deviceManager);
  }
}
