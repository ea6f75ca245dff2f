/*
 * Creates a BookmarkContentUseCase from a ContentRepository provider. get() takes one repository
 * from the provider and passes it to newInstance, which calls the constructor, and the constructor
 * rejects a null repository.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.ContentRepository;

import dagger.internal.Factory;

public final class BookmarkContentUseCase_Factory implements Factory {
  private final Provider contentRepositoryProvider;

  public BookmarkContentUseCase_Factory(Provider contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  /**
   * Builds a new use case on every call rather than caching one.
   */
  @Override
  public BookmarkContentUseCase get() {
    return newInstance((ContentRepository) contentRepositoryProvider.get());
  }

  public static BookmarkContentUseCase_Factory create(
      Provider contentRepositoryProvider) {
    return new BookmarkContentUseCase_Factory(contentRepositoryProvider);
  }

  public static BookmarkContentUseCase newInstance(ContentRepository contentRepository) {
    return new BookmarkContentUseCase(contentRepository);
  }
}
