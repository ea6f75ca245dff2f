package pt.nos.libraries.data_repository.repositories;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.api.datasource.TvSearchableRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.TvSearchableDao;

import di.providers.ScopedProvider;

/**
 * Builds TvSearchableRepository from DAO, remote source and BootstrapRepository providers, making
 * a new repository on each get().
 */
public final class TvSearchableRepository_Factory implements ScopedProvider {
  private final DaggerProvider tvSearchableDaoProvider;

  private final DaggerProvider
  tvSearchableRemoteDataSourceProvider;

  private final DaggerProvider bootstrapRepositoryProvider;

  public TvSearchableRepository_Factory(DaggerProvider tvSearchableDaoProvider,
      DaggerProvider tvSearchableRemoteDataSourceProvider,
      DaggerProvider bootstrapRepositoryProvider) {
    this.tvSearchableDaoProvider = tvSearchableDaoProvider;
    this.tvSearchableRemoteDataSourceProvider = tvSearchableRemoteDataSourceProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public TvSearchableRepository get() {
    // The providers are asked in constructor order. A provider bound to the wrong type fails here
    // with ClassCastException.
    return newInstance((TvSearchableDao) tvSearchableDaoProvider.get(), (TvSearchableRemoteDataSource) tvSearchableRemoteDataSourceProvider.get(), (BootstrapRepository) bootstrapRepositoryProvider.get());
  }

  public static TvSearchableRepository_Factory create(
      DaggerProvider tvSearchableDaoProvider,
      DaggerProvider tvSearchableRemoteDataSourceProvider,
      DaggerProvider bootstrapRepositoryProvider) {
    return new TvSearchableRepository_Factory(tvSearchableDaoProvider, tvSearchableRemoteDataSourceProvider, bootstrapRepositoryProvider);
  }

  /**
   * Order must match the TvSearchableRepository constructor: DAO, remote source, bootstrap
   * repository.
   */
  public static TvSearchableRepository newInstance(TvSearchableDao tvSearchableDao,
      TvSearchableRemoteDataSource tvSearchableRemoteDataSource,
      BootstrapRepository bootstrapRepository) {
    return new TvSearchableRepository(tvSearchableDao, tvSearchableRemoteDataSource, bootstrapRepository);
  }
}
