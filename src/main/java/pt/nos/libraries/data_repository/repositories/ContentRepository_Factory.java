package pt.nos.libraries.data_repository.repositories;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource;

import di.providers.ScopedProvider;

/**
 * One provider only. Get resolves it and constructs a fresh ContentRepository each time, with no
 * caching in this factory.
 */
public final class ContentRepository_Factory implements ScopedProvider {
  private final DaggerProvider contentsRemoteDataSourceProvider;

  public ContentRepository_Factory(
      DaggerProvider contentsRemoteDataSourceProvider) {
    this.contentsRemoteDataSourceProvider = contentsRemoteDataSourceProvider;
  }

  @Override
  public ContentRepository get() {
    return newInstance((ContentsRemoteDataSource) contentsRemoteDataSourceProvider.get());
  }

  public static ContentRepository_Factory create(
      DaggerProvider contentsRemoteDataSourceProvider) {
    return new ContentRepository_Factory(contentsRemoteDataSourceProvider);
  }

  public static ContentRepository newInstance(ContentsRemoteDataSource contentsRemoteDataSource) {
    return new ContentRepository(contentsRemoteDataSource);
  }
}
