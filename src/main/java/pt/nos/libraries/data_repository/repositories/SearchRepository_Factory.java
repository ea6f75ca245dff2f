/*
 * Creates SearchRepository instances for Dagger injection from four providers: a remote data
 * source, two last-request stores and the search DAO. Each get() call reads one value from every
 * provider, casts it and passes all four in a fixed order to newInstance, which builds a new
 * repository. create() is a static shortcut for the constructor and takes the same argument order.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.SearchRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.SearchDao;
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchWithContentLastRequestStore;

import dagger.internal.Factory;

public final class SearchRepository_Factory implements Factory {
  private final Provider
  searchRemoteDataSourceProvider;

  private final Provider
  searchLastRequestStoreProvider;

  /**
   * Kept apart from searchLastRequestStoreProvider because the two stores have distinct types, and
   * swapping the providers would make the casts in get() throw ClassCastException.
   */
  private final Provider
  searchWithContentLastRequestStoreProvider;

  private final Provider searchDaoProvider;

  public SearchRepository_Factory(
      Provider searchRemoteDataSourceProvider,
      Provider searchLastRequestStoreProvider,
      Provider searchWithContentLastRequestStoreProvider,
      Provider searchDaoProvider) {
    this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
    this.searchLastRequestStoreProvider = searchLastRequestStoreProvider;
    this.searchWithContentLastRequestStoreProvider = searchWithContentLastRequestStoreProvider;
    this.searchDaoProvider = searchDaoProvider;
  }

  @Override
  public SearchRepository get() {
    // The providers are queried in argument order on every call: remote source, search store,
    // content store, then DAO. No value is held between calls.
    return newInstance((SearchRemoteDataSource) searchRemoteDataSourceProvider.get(), (SearchLastRequestStore) searchLastRequestStoreProvider.get(), (SearchWithContentLastRequestStore) searchWithContentLastRequestStoreProvider.get(), (SearchDao) searchDaoProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider searchRemoteDataSourceProvider,
      Provider searchLastRequestStoreProvider,
      Provider searchWithContentLastRequestStoreProvider,
      Provider searchDaoProvider) {
    return new SearchRepository_Factory(searchRemoteDataSourceProvider, searchLastRequestStoreProvider, searchWithContentLastRequestStoreProvider, searchDaoProvider);
  }

  public static SearchRepository newInstance(
      SearchRemoteDataSource searchRemoteDataSource,
      SearchLastRequestStore searchLastRequestStore,
      SearchWithContentLastRequestStore searchWithContentLastRequestStore,
      SearchDao searchDao) {
    // This builds a repository directly from already resolved dependencies, with no providers
    // involved; get() delegates to it so both paths construct the same way.
    return new SearchRepository(searchRemoteDataSource, searchLastRequestStore, searchWithContentLastRequestStore, searchDao);
  }
}
