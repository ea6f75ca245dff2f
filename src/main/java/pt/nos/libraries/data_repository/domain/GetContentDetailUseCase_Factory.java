/*
 * Dagger factory that builds a new GetContentDetailUseCase from a ContentRepository provider each
 * time get() is called, casting the raw provided value first.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.ContentRepository;

import dagger.internal.Factory;

public final class GetContentDetailUseCase_Factory implements Factory {
  private final Provider contentRepositoryProvider;

  public GetContentDetailUseCase_Factory(Provider contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetContentDetailUseCase get() {
    return newInstance((ContentRepository) contentRepositoryProvider.get());
  }

  public static GetContentDetailUseCase_Factory create(
      Provider contentRepositoryProvider) {
    return new GetContentDetailUseCase_Factory(contentRepositoryProvider);
  }

  /**
   * Direct construction from a resolved repository, used by get() after the cast.
   */
  public static GetContentDetailUseCase newInstance(ContentRepository contentRepository) {
    return new GetContentDetailUseCase(contentRepository);
  }
}
