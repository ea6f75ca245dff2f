/*
 * Builds ContentRepository from one provider of ContentsRemoteDataSource. get fetches and casts
 * it, and newInstance runs the constructor; create wraps the provider.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource;

import dagger.internal.Factory;

public final class ContentRepository_Factory implements Factory {
  private final Provider contentsRemoteDataSourceProvider;

  public ContentRepository_Factory(
      Provider contentsRemoteDataSourceProvider) {
    this.contentsRemoteDataSourceProvider = contentsRemoteDataSourceProvider;
  }

  @Override
  public ContentRepository get() {
    // Returns a new repository on every call, and a provider of another type fails here with a
    // ClassCastException.
    return newInstance((ContentsRemoteDataSource) contentsRemoteDataSourceProvider.get());
  }

  public static ContentRepository_Factory create(
      Provider contentsRemoteDataSourceProvider) {
    return new ContentRepository_Factory(contentsRemoteDataSourceProvider);
  }

  /**
   * Skips the provider for callers that already hold the data source.
   */
  public static ContentRepository newInstance(ContentsRemoteDataSource contentsRemoteDataSource) {
    return new ContentRepository(contentsRemoteDataSource);
  }
}
