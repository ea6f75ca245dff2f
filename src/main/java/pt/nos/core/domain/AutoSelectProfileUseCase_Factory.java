/*
 * Builds AutoSelectProfileUseCase from providers for the profile, auth-data and miscellaneous
 * repositories. The factory keeps the providers unresolved. get() resolves each of them once,
 * profile first, and passes the three results through newInstance to the constructor. Apart from
 * the stored providers, no state carries over from one call to the next.
 */
package pt.nos.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;

public final class AutoSelectProfileUseCase_Factory implements Factory<AutoSelectProfileUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  public AutoSelectProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
  }

  @Override
  public AutoSelectProfileUseCase get() {
    // Providers are resolved profile, then auth data, then miscellaneous, matching the
    // constructor's parameter list; the order is visible only if a provider has side effects.
    return newInstance(profileRepositoryProvider.get(), authDataRepositoryProvider.get(), miscellaneousRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; two factories built from the same providers still share
   * whatever those providers hand out.
   */
  public static AutoSelectProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider) {
    return new AutoSelectProfileUseCase_Factory(profileRepositoryProvider, authDataRepositoryProvider, miscellaneousRepositoryProvider);
  }

  public static AutoSelectProfileUseCase newInstance(ProfileRepository profileRepository,
      AuthDataRepository authDataRepository, MiscellaneousRepository miscellaneousRepository) {
    return new AutoSelectProfileUseCase(profileRepository, authDataRepository, miscellaneousRepository);
  }
}
