/*
 * Provides TvSearchableRepository instances for Dagger, combining a DAO, a remote data source and
 * BootstrapRepository. Each get() call resolves all three providers in constructor order and
 * builds a new repository through newInstance. The repository constructor rejects null for any of
 * the three.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.TvSearchableRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.TvSearchableDao;

import dagger.internal.Factory;

public final class TvSearchableRepository_Factory implements Factory {
  private final Provider tvSearchableDaoProvider;

  private final Provider
  tvSearchableRemoteDataSourceProvider;

  /**
   * Resolved like the other providers on every get() call, although the repository reads it only
   * when inserting the fallback item.
   */
  private final Provider bootstrapRepositoryProvider;

  public TvSearchableRepository_Factory(Provider tvSearchableDaoProvider,
      Provider tvSearchableRemoteDataSourceProvider,
      Provider bootstrapRepositoryProvider) {
    this.tvSearchableDaoProvider = tvSearchableDaoProvider;
    this.tvSearchableRemoteDataSourceProvider = tvSearchableRemoteDataSourceProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public TvSearchableRepository get() {
    // The casts are unchecked. A provider that returns another type fails here with
    // ClassCastException, while a null value fails later in the repository constructor.
    return newInstance((TvSearchableDao) tvSearchableDaoProvider.get(), (TvSearchableRemoteDataSource) tvSearchableRemoteDataSourceProvider.get(), (BootstrapRepository) bootstrapRepositoryProvider.get());
  }

  public static TvSearchableRepository_Factory create(
      Provider tvSearchableDaoProvider,
      Provider tvSearchableRemoteDataSourceProvider,
      Provider bootstrapRepositoryProvider) {
    return new TvSearchableRepository_Factory(tvSearchableDaoProvider, tvSearchableRemoteDataSourceProvider, bootstrapRepositoryProvider);
  }

  public static TvSearchableRepository newInstance(TvSearchableDao tvSearchableDao,
      TvSearchableRemoteDataSource tvSearchableRemoteDataSource,
      BootstrapRepository bootstrapRepository) {
    return new TvSearchableRepository(tvSearchableDao, tvSearchableRemoteDataSource, bootstrapRepository);
  }
}
