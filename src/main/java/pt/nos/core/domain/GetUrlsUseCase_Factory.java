/*
 * Builds GetUrlsUseCase from providers for the bootstrap and auth-data repositories. get()
 * resolves both, bootstrap first, and passes them through newInstance to the constructor, and
 * create is a static equivalent of the constructor.
 */
package pt.nos.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

public final class GetUrlsUseCase_Factory implements Factory<GetUrlsUseCase> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public GetUrlsUseCase_Factory(Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public GetUrlsUseCase get() {
    // Every call produces a fresh use case; only the repositories that the providers hand out can
    // be shared between instances.
    return newInstance(bootstrapRepositoryProvider.get(), authDataRepositoryProvider.get());
  }

  public static GetUrlsUseCase_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new GetUrlsUseCase_Factory(bootstrapRepositoryProvider, authDataRepositoryProvider);
  }

  /**
   * Arguments follow the constructor's order, bootstrap repository and then auth data; the two
   * types differ, so a swap fails to compile.
   */
  public static GetUrlsUseCase newInstance(BootstrapRepository bootstrapRepository,
      AuthDataRepository authDataRepository) {
    return new GetUrlsUseCase(bootstrapRepository, authDataRepository);
  }
}
