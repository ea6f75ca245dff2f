package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.ContentRepository;

import di.providers.ScopedProvider;

/**
 * Builds a new BookmarkContentUseCase on each get(), looking up the repository at that point.
 */
public final class BookmarkContentUseCase_Factory implements ScopedProvider {
  private final DaggerProvider contentRepositoryProvider;

  public BookmarkContentUseCase_Factory(DaggerProvider contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public BookmarkContentUseCase get() {
    return newInstance((ContentRepository) contentRepositoryProvider.get());
  }

  public static BookmarkContentUseCase_Factory create(
      DaggerProvider contentRepositoryProvider) {
    return new BookmarkContentUseCase_Factory(contentRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository, without a provider.
   */
  public static BookmarkContentUseCase newInstance(ContentRepository contentRepository) {
    return new BookmarkContentUseCase(contentRepository);
  }
}
