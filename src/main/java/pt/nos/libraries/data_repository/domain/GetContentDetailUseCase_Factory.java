package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.ContentRepository;

import di.providers.ScopedProvider;

/**
 * get() builds a new GetContentDetailUseCase on each call. newInstance constructs one directly
 * without a provider.
 */
public final class GetContentDetailUseCase_Factory implements ScopedProvider {
  private final DaggerProvider contentRepositoryProvider;

  public GetContentDetailUseCase_Factory(DaggerProvider contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetContentDetailUseCase get() {
    // A provider yielding anything but a ContentRepository fails here with ClassCastException.
    return newInstance((ContentRepository) contentRepositoryProvider.get());
  }

  public static GetContentDetailUseCase_Factory create(
      DaggerProvider contentRepositoryProvider) {
    return new GetContentDetailUseCase_Factory(contentRepositoryProvider);
  }

  public static GetContentDetailUseCase newInstance(ContentRepository contentRepository) {
    return new GetContentDetailUseCase(contentRepository);
  }
}
