/*
 * Produces SettingsRepository instances for Dagger, pairing an app dictionary DAO with a settings
 * remote data source. Each get() call resolves both providers anew and builds a fresh repository
 * through newInstance.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;

import dagger.internal.Factory;

public final class SettingsRepository_Factory implements Factory {
  private final Provider appDictionaryDaoProvider;

  private final Provider
  settingsRemoteDataSourceProvider;

  /**
   * The argument order is DAO first and remote source second, the reverse of
   * RemoteDevicesRepository_Factory. Callers of create() and newInstance must follow this order.
   */
  public SettingsRepository_Factory(Provider appDictionaryDaoProvider,
      Provider settingsRemoteDataSourceProvider) {
    this.appDictionaryDaoProvider = appDictionaryDaoProvider;
    this.settingsRemoteDataSourceProvider = settingsRemoteDataSourceProvider;
  }

  @Override
  public SettingsRepository get() {
    // The casts rely on each provider returning its declared type; a mismatch throws
    // ClassCastException at this call.
    return newInstance((AppDictionaryDao) appDictionaryDaoProvider.get(), (SettingsRemoteDataSource) settingsRemoteDataSourceProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider appDictionaryDaoProvider,
      Provider settingsRemoteDataSourceProvider) {
    return new SettingsRepository_Factory(appDictionaryDaoProvider, settingsRemoteDataSourceProvider);
  }

  public static SettingsRepository newInstance(AppDictionaryDao appDictionaryDao,
      SettingsRemoteDataSource settingsRemoteDataSource) {
    return new SettingsRepository(appDictionaryDao, settingsRemoteDataSource);
  }
}
