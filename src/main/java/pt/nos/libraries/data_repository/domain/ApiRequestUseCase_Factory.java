/*
 * Creates ApiRequestUseCase instances from three providers: the auth data repository, the
 * bootstrap repository and DeviceManager. get() calls the providers in that order, casts each
 * result and passes them to newInstance, which only invokes the constructor and adds no null check
 * of its own. create() wraps the constructor, and newInstance can be called directly when the
 * three dependencies are already at hand.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

import dagger.internal.Factory;

public final class ApiRequestUseCase_Factory implements Factory {
  private final Provider authDataRepositoryProvider;

  private final Provider bootstrapRepositoryProvider;

  private final Provider deviceManagerProvider;

  public ApiRequestUseCase_Factory(Provider authDataRepositoryProvider,
      Provider bootstrapRepositoryProvider,
      Provider deviceManagerProvider) {
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Builds a new ApiRequestUseCase on every call; whether dependencies are shared depends only on
   * whether the providers return the same objects.
   */
  @Override
  public ApiRequestUseCase get() {
    return newInstance((AuthDataRepository) authDataRepositoryProvider.get(),
        (BootstrapRepository) bootstrapRepositoryProvider.get(), (DeviceManager) deviceManagerProvider.get());
  }

  public static ApiRequestUseCase_Factory create(
      Provider authDataRepositoryProvider,
      Provider bootstrapRepositoryProvider,
      Provider deviceManagerProvider) {
    return new ApiRequestUseCase_Factory(authDataRepositoryProvider, bootstrapRepositoryProvider, deviceManagerProvider);
  }

  public static ApiRequestUseCase newInstance(AuthDataRepository authDataRepository,
      BootstrapRepository bootstrapRepository, DeviceManager deviceManager) {
    return new ApiRequestUseCase(authDataRepository, bootstrapRepository, deviceManager);
  }
}
