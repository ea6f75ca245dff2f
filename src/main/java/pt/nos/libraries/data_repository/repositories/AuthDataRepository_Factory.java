package pt.nos.libraries.data_repository.repositories;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;

import di.providers.ScopedProvider;

public final class AuthDataRepository_Factory implements ScopedProvider {
  private final DaggerProvider authDataDaoProvider;

  private final DaggerProvider profileDaoProvider;

  private final DaggerProvider deviceManagementDaoProvider;

  /**
   * Argument order must match create and get. All three are DaggerProvider, so a swap compiles but
   * fails with ClassCastException once get casts the values.
   */
  public AuthDataRepository_Factory(
      DaggerProvider authDataDaoProvider,
      DaggerProvider profileDaoProvider,
      DaggerProvider deviceManagementDaoProvider) {
    this.authDataDaoProvider = authDataDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.deviceManagementDaoProvider = deviceManagementDaoProvider;
  }

  /**
   * Providers are queried left to right (auth data, profile, device management), and a new
   * repository is made each time.
   */
  @Override
  public AuthDataRepository get() {
    return newInstance(
        (AuthDataDao) authDataDaoProvider.get(),
        (ProfileDao) profileDaoProvider.get(),
        (DeviceManagementDao) deviceManagementDaoProvider.get());
  }

  public static AuthDataRepository_Factory create(
      DaggerProvider authDataDaoProvider,
      DaggerProvider profileDaoProvider,
      DaggerProvider deviceManagementDaoProvider) {
    return new AuthDataRepository_Factory(
        authDataDaoProvider, profileDaoProvider, deviceManagementDaoProvider);
  }

  public static AuthDataRepository newInstance(
      AuthDataDao authDataDao,
      ProfileDao profileDao,
      DeviceManagementDao deviceManagementDao) {
    return new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
  }
}
