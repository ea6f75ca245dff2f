package pt.nos.libraries.data_repository.repositories.impl;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.api.datasource.interfaces.WatchTogetherRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.WatchTogetherDao;

import di.providers.ScopedProvider;

/**
 * This class scaffolds a {@link WatchTogetherRepositoryImpl} using a {@link DaggerProvider} which provides the concrete implementation that will be injected.
 */
public final class WatchTogetherRepositoryImpl_Factory implements ScopedProvider<WatchTogetherRepositoryImpl> {
  private final DaggerProvider<WatchTogetherDao> watchTogetherDaoProvider;

  private final DaggerProvider<WatchTogetherRemoteDataSource> remoteDataSourceProvider;

  public WatchTogetherRepositoryImpl_Factory(
      DaggerProvider<WatchTogetherDao> watchTogetherDaoProvider,
      DaggerProvider<WatchTogetherRemoteDataSource> remoteDataSourceProvider) {
    this.watchTogetherDaoProvider = watchTogetherDaoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WatchTogetherRepositoryImpl get() {
    // Both providers are resolved on each call, the DAO first and then the remote source. The
    // argument order here must match newInstance.
    return newInstance(watchTogetherDaoProvider.get(), remoteDataSourceProvider.get());
  }

  public static WatchTogetherRepositoryImpl_Factory create(
      DaggerProvider<WatchTogetherDao> watchTogetherDaoProvider,
      DaggerProvider<WatchTogetherRemoteDataSource> remoteDataSourceProvider) {
    return new WatchTogetherRepositoryImpl_Factory(watchTogetherDaoProvider, remoteDataSourceProvider);
  }

  /**
   * Parameters are the DAO then the remote data source, matching the repository constructor.
   * create() and the constructor take their providers in the same order.
   */
  public static WatchTogetherRepositoryImpl newInstance(WatchTogetherDao watchTogetherDao,
      WatchTogetherRemoteDataSource remoteDataSource) {
    return new WatchTogetherRepositoryImpl(watchTogetherDao, remoteDataSource);
  }
}
