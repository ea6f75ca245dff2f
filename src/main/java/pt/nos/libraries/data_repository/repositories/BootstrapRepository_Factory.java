/*
 * Builds BootstrapRepository from seven providers: a remote data source, a DAO, a last-request
 * store, the Retrofit manager, a BootstrapConfig model, the device-management DAO and the device
 * manager. get queries each provider once, casts the values to these types and forwards them to
 * newInstance, which runs the constructor. create wraps the providers, and newInstance also serves
 * callers that hold the objects themselves.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;

import dagger.internal.Factory;

public final class BootstrapRepository_Factory implements Factory {
  /**
   * Supplies the object that get casts to BootstrapRemoteDataSource.
   */
  private final Provider dataSourceProvider;

  private final Provider bootstrapDaoProvider;

  private final Provider bootstrapLastRequestStoreProvider;

  private final Provider retrofitManagerProvider;

  /**
   * Supplies a domain model rather than a service; get casts it to BootstrapConfig.
   */
  private final Provider bootstrapConfigProvider;

  private final Provider deviceManagementDaoProvider;

  private final Provider deviceManagerProvider;

  /**
   * All seven parameters share the type Provider, so the compiler cannot catch a reordering.
   * Keep this order aligned with create and get, or get throws ClassCastException on the first
   * mismatched cast.
   */
  public BootstrapRepository_Factory(
      Provider dataSourceProvider,
      Provider bootstrapDaoProvider,
      Provider bootstrapLastRequestStoreProvider,
      Provider retrofitManagerProvider,
      Provider bootstrapConfigProvider,
      Provider deviceManagementDaoProvider,
      Provider deviceManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.bootstrapDaoProvider = bootstrapDaoProvider;
    this.bootstrapLastRequestStoreProvider = bootstrapLastRequestStoreProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.bootstrapConfigProvider = bootstrapConfigProvider;
    this.deviceManagementDaoProvider = deviceManagementDaoProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public BootstrapRepository get() {
    // Providers are queried left to right in field order, and every call returns a new repository.
    // Any sharing of the seven dependencies comes only from how the providers are bound.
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
      Provider dataSourceProvider,
      Provider bootstrapDaoProvider,
      Provider bootstrapLastRequestStoreProvider,
      Provider retrofitManagerProvider,
      Provider bootstrapConfigProvider,
      Provider deviceManagementDaoProvider,
      Provider deviceManagerProvider) {
    // Passes the providers through unchanged, in the same order the constructor expects.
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
   * Parameter order mirrors the BootstrapRepository constructor. Here the types are distinct, so a
   * swap is a compile error rather than a runtime cast failure.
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
