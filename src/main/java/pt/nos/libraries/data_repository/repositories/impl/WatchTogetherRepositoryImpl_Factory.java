/*
 * Builds WatchTogetherRepositoryImpl instances for Dagger from two providers, one for the local
 * DAO and one for the remote data source. create wraps the providers, get pulls a value from each
 * and hands both to newInstance, which calls the constructor.
 */
package pt.nos.libraries.data_repository.repositories.impl;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.interfaces.WatchTogetherRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.WatchTogetherDao;

import dagger.internal.Factory;

/**
 * This class scaffolds a {@link WatchTogetherRepositoryImpl} using a {@link Provider} which provides the concrete implementation that will be injected.
 */
public final class WatchTogetherRepositoryImpl_Factory implements Factory<WatchTogetherRepositoryImpl> {
  private final Provider<WatchTogetherDao> watchTogetherDaoProvider;

  private final Provider<WatchTogetherRemoteDataSource> remoteDataSourceProvider;

  public WatchTogetherRepositoryImpl_Factory(
      Provider<WatchTogetherDao> watchTogetherDaoProvider,
      Provider<WatchTogetherRemoteDataSource> remoteDataSourceProvider) {
    this.watchTogetherDaoProvider = watchTogetherDaoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WatchTogetherRepositoryImpl get() {
    // Both providers are read on every call, DAO first and then the remote source, so each get
    // builds a new repository from whatever the providers return at that moment.
    return newInstance(watchTogetherDaoProvider.get(), remoteDataSourceProvider.get());
  }

  public static WatchTogetherRepositoryImpl_Factory create(
      Provider<WatchTogetherDao> watchTogetherDaoProvider,
      Provider<WatchTogetherRemoteDataSource> remoteDataSourceProvider) {
    return new WatchTogetherRepositoryImpl_Factory(watchTogetherDaoProvider, remoteDataSourceProvider);
  }

  /**
   * Argument order must match the repository constructor: DAO first, then the remote source.
   */
  public static WatchTogetherRepositoryImpl newInstance(WatchTogetherDao watchTogetherDao,
      WatchTogetherRemoteDataSource remoteDataSource) {
    return new WatchTogetherRepositoryImpl(watchTogetherDao, remoteDataSource);
  }
}
