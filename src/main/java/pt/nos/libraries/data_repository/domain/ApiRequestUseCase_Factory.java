package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

import di.providers.ScopedProvider;

/**
 * Builds a new ApiRequestUseCase on each get(), fetching all three dependencies from their
 * providers at that moment.
 */
public final class ApiRequestUseCase_Factory implements ScopedProvider {
  private final DaggerProvider authDataRepositoryProvider;

  private final DaggerProvider bootstrapRepositoryProvider;

  private final DaggerProvider deviceManagerProvider;

  public ApiRequestUseCase_Factory(DaggerProvider authDataRepositoryProvider,
      DaggerProvider bootstrapRepositoryProvider,
      DaggerProvider deviceManagerProvider) {
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public ApiRequestUseCase get() {
    // The argument order must match the constructor: auth data, bootstrap, then device manager. A
    // provider returning another type fails here with ClassCastException.
    return newInstance((AuthDataRepository) authDataRepositoryProvider.get(),
        (BootstrapRepository) bootstrapRepositoryProvider.get(), (DeviceManager) deviceManagerProvider.get());
  }

  public static ApiRequestUseCase_Factory create(
      DaggerProvider authDataRepositoryProvider,
      DaggerProvider bootstrapRepositoryProvider,
      DaggerProvider deviceManagerProvider) {
    return new ApiRequestUseCase_Factory(authDataRepositoryProvider, bootstrapRepositoryProvider, deviceManagerProvider);
  }

  /**
   * Builds the use case directly from instances the caller already has, without any providers.
   */
  public static ApiRequestUseCase newInstance(AuthDataRepository authDataRepository,
      BootstrapRepository bootstrapRepository, DeviceManager deviceManager) {
    return new ApiRequestUseCase(authDataRepository, bootstrapRepository, deviceManager);
  }
}
