package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

import di.providers.ScopedProvider;

/**
 * Each get() looks up the bootstrap repository and builds a new BuildMageUseCase.
 */
public final class BuildMageUseCase_Factory implements ScopedProvider {
  private final DaggerProvider bootstrapRepositoryProvider;

  public BuildMageUseCase_Factory(DaggerProvider bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public BuildMageUseCase get() {
    return newInstance((BootstrapRepository) bootstrapRepositoryProvider.get());
  }

  public static BuildMageUseCase_Factory create(
      DaggerProvider bootstrapRepositoryProvider) {
    return new BuildMageUseCase_Factory(bootstrapRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository, without a provider.
   */
  public static BuildMageUseCase newInstance(BootstrapRepository bootstrapRepository) {
    return new BuildMageUseCase(bootstrapRepository);
  }
}
