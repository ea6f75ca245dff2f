/*
 * Creates BuildMageUseCase instances from a BootstrapRepository provider. get() fetches a
 * repository, casts it and hands it to newInstance, which only calls the constructor, so each
 * get() yields a new use case. create() wraps the constructor for callers that hold only the
 * provider.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

import dagger.internal.Factory;

public final class BuildMageUseCase_Factory implements Factory {
  private final Provider bootstrapRepositoryProvider;

  public BuildMageUseCase_Factory(Provider bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public BuildMageUseCase get() {
    return newInstance((BootstrapRepository) bootstrapRepositoryProvider.get());
  }

  public static BuildMageUseCase_Factory create(
      Provider bootstrapRepositoryProvider) {
    return new BuildMageUseCase_Factory(bootstrapRepositoryProvider);
  }

  public static BuildMageUseCase newInstance(BootstrapRepository bootstrapRepository) {
    return new BuildMageUseCase(bootstrapRepository);
  }
}
