/*
 * Creates VideoPathRepository instances for Dagger from a single VideoPathRemoteDataSource
 * provider. get() resolves the provider on each call and builds a new repository through
 * newInstance.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.VideoPathRemoteDataSource;

import dagger.internal.Factory;

public final class VideoPathRepository_Factory implements Factory {
  private final Provider
  videoPathRemoteDataSourceProvider;

  public VideoPathRepository_Factory(
      Provider videoPathRemoteDataSourceProvider) {
    this.videoPathRemoteDataSourceProvider = videoPathRemoteDataSourceProvider;
  }

  @Override
  public VideoPathRepository get() {
    // Nothing is cached, so two get() calls return two separate repositories.
    return newInstance((VideoPathRemoteDataSource) videoPathRemoteDataSourceProvider.get());
  }

  public static VideoPathRepository_Factory create(
      Provider videoPathRemoteDataSourceProvider) {
    return new VideoPathRepository_Factory(videoPathRemoteDataSourceProvider);
  }

  public static VideoPathRepository newInstance(
      VideoPathRemoteDataSource videoPathRemoteDataSource) {
    return new VideoPathRepository(videoPathRemoteDataSource);
  }
}
