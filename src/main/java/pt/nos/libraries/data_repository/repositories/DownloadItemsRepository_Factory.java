/*
 * Builds DownloadItemsRepository from one provider of DownloadItemsRemoteDataSource. get fetches
 * and casts it, and newInstance calls the constructor, which rejects a null source.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.DownloadItemsRemoteDataSource;

import dagger.internal.Factory;

public final class DownloadItemsRepository_Factory implements Factory {
  private final Provider downloadItemsRemoteDataSourceProvider;

  public DownloadItemsRepository_Factory(
      Provider downloadItemsRemoteDataSourceProvider) {
    this.downloadItemsRemoteDataSourceProvider = downloadItemsRemoteDataSourceProvider;
  }

  @Override
  public DownloadItemsRepository get() {
    // Each call builds a new repository. A wrong-typed provider value fails here with a
    // ClassCastException, and a null one fails in the constructor's check.
    return newInstance((DownloadItemsRemoteDataSource) downloadItemsRemoteDataSourceProvider.get());
  }

  public static DownloadItemsRepository_Factory create(
      Provider downloadItemsRemoteDataSourceProvider) {
    return new DownloadItemsRepository_Factory(downloadItemsRemoteDataSourceProvider);
  }

  /**
   * For callers that already hold the remote data source.
   */
  public static DownloadItemsRepository newInstance(
      DownloadItemsRemoteDataSource downloadItemsRemoteDataSource) {
    return new DownloadItemsRepository(downloadItemsRemoteDataSource);
  }
}
