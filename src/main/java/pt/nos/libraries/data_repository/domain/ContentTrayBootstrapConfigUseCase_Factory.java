package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

import di.providers.ScopedProvider;

/**
 * Each get() looks up the bootstrap repository and builds a new ContentTrayBootstrapConfigUseCase.
 */
public final class ContentTrayBootstrapConfigUseCase_Factory implements ScopedProvider {
  private final DaggerProvider bootstrapRepositoryProvider;

  public ContentTrayBootstrapConfigUseCase_Factory(
      DaggerProvider bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public ContentTrayBootstrapConfigUseCase get() {
    // A provider that does not return a BootstrapRepository fails here with ClassCastException.
    return newInstance((BootstrapRepository) bootstrapRepositoryProvider.get());
  }

  public static ContentTrayBootstrapConfigUseCase_Factory create(
      DaggerProvider bootstrapRepositoryProvider) {
    return new ContentTrayBootstrapConfigUseCase_Factory(bootstrapRepositoryProvider);
  }

  public static ContentTrayBootstrapConfigUseCase newInstance(
      BootstrapRepository bootstrapRepository) {
    return new ContentTrayBootstrapConfigUseCase(bootstrapRepository);
  }
}
