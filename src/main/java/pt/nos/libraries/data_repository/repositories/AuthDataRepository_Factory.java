/*
 * Builds AuthDataRepository from three DAO providers, for auth data, profiles and device
 * management. get pulls one value from each provider, casts it and passes all three to
 * newInstance, which calls the constructor; create only wraps the providers.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;

import dagger.internal.Factory;

public final class AuthDataRepository_Factory implements Factory {
  private final Provider authDataDaoProvider;

  private final Provider profileDaoProvider;

  private final Provider deviceManagementDaoProvider;

  /**
   * Argument order must match create and get. All three are Provider, so a swap compiles but
   * fails with ClassCastException once get casts the values.
   */
  public AuthDataRepository_Factory(
      Provider authDataDaoProvider,
      Provider profileDaoProvider,
      Provider deviceManagementDaoProvider) {
    this.authDataDaoProvider = authDataDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.deviceManagementDaoProvider = deviceManagementDaoProvider;
  }

  @Override
  public AuthDataRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in the order auth data,
    // profile, device management. Each call returns a new repository.
    return newInstance(
        (AuthDataDao) authDataDaoProvider.get(),
        (ProfileDao) profileDaoProvider.get(),
        (DeviceManagementDao) deviceManagementDaoProvider.get());
  }

  public static AuthDataRepository_Factory create(
      Provider authDataDaoProvider,
      Provider profileDaoProvider,
      Provider deviceManagementDaoProvider) {
    return new AuthDataRepository_Factory(
        authDataDaoProvider, profileDaoProvider, deviceManagementDaoProvider);
  }

  /**
   * Lets callers that already hold the three DAOs skip the providers; the parameter order matches
   * the constructor it forwards to.
   */
  public static AuthDataRepository newInstance(
      AuthDataDao authDataDao,
      ProfileDao profileDao,
      DeviceManagementDao deviceManagementDao) {
    return new AuthDataRepository(authDataDao, profileDao, deviceManagementDao);
  }
}
