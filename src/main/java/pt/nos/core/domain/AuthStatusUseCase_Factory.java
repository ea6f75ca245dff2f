/*
 * Supplies AuthStatusUseCase instances built from a context provider and providers for the
 * bootstrap and device-management repositories. get() resolves the three providers in parameter
 * order on every call and forwards the results to newInstance, which invokes the use-case
 * constructor. create is a static alternative to the constructor.
 */
package pt.nos.core.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;

public final class AuthStatusUseCase_Factory implements Factory<AuthStatusUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<DeviceManagementRepository> deviceManagementRepositoryProvider;

  public AuthStatusUseCase_Factory(Provider<Context> contextProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<DeviceManagementRepository> deviceManagementRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.deviceManagementRepositoryProvider = deviceManagementRepositoryProvider;
  }

  @Override
  public AuthStatusUseCase get() {
    // Each call resolves all three providers again, so any reuse of a repository comes from the
    // providers themselves, not from this factory.
    return newInstance(contextProvider.get(), bootstrapRepositoryProvider.get(), deviceManagementRepositoryProvider.get());
  }

  public static AuthStatusUseCase_Factory create(Provider<Context> contextProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<DeviceManagementRepository> deviceManagementRepositoryProvider) {
    return new AuthStatusUseCase_Factory(contextProvider, bootstrapRepositoryProvider, deviceManagementRepositoryProvider);
  }

  /**
   * Needs no providers, so it can be used when the context and both repositories are already at
   * hand.
   */
  public static AuthStatusUseCase newInstance(Context context,
      BootstrapRepository bootstrapRepository,
      DeviceManagementRepository deviceManagementRepository) {
    return new AuthStatusUseCase(context, bootstrapRepository, deviceManagementRepository);
  }
}
