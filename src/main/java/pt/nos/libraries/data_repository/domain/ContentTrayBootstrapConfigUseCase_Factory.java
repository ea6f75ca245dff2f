/*
 * Creates ContentTrayBootstrapConfigUseCase instances from a single BootstrapRepository provider.
 * get() takes a repository from the provider, casts it and passes it to newInstance, which calls
 * the constructor, so every get() produces a new use case. create() and the public constructor
 * only store the provider for later use.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

import dagger.internal.Factory;

public final class ContentTrayBootstrapConfigUseCase_Factory implements Factory {
  private final Provider bootstrapRepositoryProvider;

  public ContentTrayBootstrapConfigUseCase_Factory(
      Provider bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public ContentTrayBootstrapConfigUseCase get() {
    return newInstance((BootstrapRepository) bootstrapRepositoryProvider.get());
  }

  public static ContentTrayBootstrapConfigUseCase_Factory create(
      Provider bootstrapRepositoryProvider) {
    return new ContentTrayBootstrapConfigUseCase_Factory(bootstrapRepositoryProvider);
  }

  public static ContentTrayBootstrapConfigUseCase newInstance(
      BootstrapRepository bootstrapRepository) {
    return new ContentTrayBootstrapConfigUseCase(bootstrapRepository);
  }
}
