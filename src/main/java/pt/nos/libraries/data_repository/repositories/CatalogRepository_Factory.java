/*
 * Builds CatalogRepository from seven providers: an Android Context, the catalog remote data
 * source, four last-request stores for the Home, MyTv, NPlay and Store root items, and the catalog
 * DAO. get queries each provider once, casts the results and forwards them to newInstance, which
 * runs the constructor. create wraps the providers, and newInstance serves callers that already
 * hold the objects.
 */
package pt.nos.libraries.data_repository.repositories;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;

import dagger.internal.Factory;

public final class CatalogRepository_Factory implements Factory {
  /**
   * Supplies an android.content.Context. get casts whatever this provider returns, so it must
   * yield a Context.
   */
  private final Provider contextProvider;

  private final Provider catalogRemoteDataSourceProvider;

  /**
   * Each of the four root-item store providers below must yield exactly the store class named
   * after it, because get casts each one to a different type.
   */
  private final Provider catalogHomeRootItemsLastRequestStoreProvider;

  private final Provider catalogMyTvRootItemsLastRequestStoreProvider;

  private final Provider catalogNPlayRootItemsLastRequestStoreProvider;

  private final Provider catalogStoreRootItemsLastRequestStoreProvider;

  private final Provider catalogDaoProvider;

  /**
   * Every parameter is a Provider, so a reordering compiles and only fails when get casts the
   * values, with a ClassCastException. Keep this order identical in create and get.
   */
  public CatalogRepository_Factory(
      Provider contextProvider,
      Provider catalogRemoteDataSourceProvider,
      Provider catalogHomeRootItemsLastRequestStoreProvider,
      Provider catalogMyTvRootItemsLastRequestStoreProvider,
      Provider catalogNPlayRootItemsLastRequestStoreProvider,
      Provider catalogStoreRootItemsLastRequestStoreProvider,
      Provider catalogDaoProvider) {
    this.contextProvider = contextProvider;
    this.catalogRemoteDataSourceProvider = catalogRemoteDataSourceProvider;
    this.catalogHomeRootItemsLastRequestStoreProvider = catalogHomeRootItemsLastRequestStoreProvider;
    this.catalogMyTvRootItemsLastRequestStoreProvider = catalogMyTvRootItemsLastRequestStoreProvider;
    this.catalogNPlayRootItemsLastRequestStoreProvider = catalogNPlayRootItemsLastRequestStoreProvider;
    this.catalogStoreRootItemsLastRequestStoreProvider = catalogStoreRootItemsLastRequestStoreProvider;
    this.catalogDaoProvider = catalogDaoProvider;
  }

  @Override
  public CatalogRepository get() {
    // Casts run left to right, so a wrong-typed provider fails at its own cast before later
    // providers are queried. Each call returns a new repository.
    return newInstance(
        (Context) contextProvider.get(),
        (CatalogRemoteDataSource) catalogRemoteDataSourceProvider.get(),
        (CatalogHomeRootItemsLastRequestStore) catalogHomeRootItemsLastRequestStoreProvider.get(),
        (CatalogMyTvRootItemsLastRequestStore) catalogMyTvRootItemsLastRequestStoreProvider.get(),
        (CatalogNPlayRootItemsLastRequestStore) catalogNPlayRootItemsLastRequestStoreProvider.get(),
        (CatalogStoreRootItemsLastRequestStore) catalogStoreRootItemsLastRequestStoreProvider.get(),
        (CatalogDao) catalogDaoProvider.get());
  }

  public static CatalogRepository_Factory create(
      Provider contextProvider,
      Provider catalogRemoteDataSourceProvider,
      Provider catalogHomeRootItemsLastRequestStoreProvider,
      Provider catalogMyTvRootItemsLastRequestStoreProvider,
      Provider catalogNPlayRootItemsLastRequestStoreProvider,
      Provider catalogStoreRootItemsLastRequestStoreProvider,
      Provider catalogDaoProvider) {
    return new CatalogRepository_Factory(
        contextProvider,
        catalogRemoteDataSourceProvider,
        catalogHomeRootItemsLastRequestStoreProvider,
        catalogMyTvRootItemsLastRequestStoreProvider,
        catalogNPlayRootItemsLastRequestStoreProvider,
        catalogStoreRootItemsLastRequestStoreProvider,
        catalogDaoProvider);
  }

  /**
   * Typed counterpart of get: the parameter types are distinct, so the compiler catches a swapped
   * argument here.
   */
  public static CatalogRepository newInstance(Context context,
      CatalogRemoteDataSource catalogRemoteDataSource,
      CatalogHomeRootItemsLastRequestStore catalogHomeRootItemsLastRequestStore,
      CatalogMyTvRootItemsLastRequestStore catalogMyTvRootItemsLastRequestStore,
      CatalogNPlayRootItemsLastRequestStore catalogNPlayRootItemsLastRequestStore,
      CatalogStoreRootItemsLastRequestStore catalogStoreRootItemsLastRequestStore,
      CatalogDao catalogDao) {
    // Forwards all seven arguments to the constructor in their declared order.
    return new CatalogRepository(context, catalogRemoteDataSource, catalogHomeRootItemsLastRequestStore, catalogMyTvRootItemsLastRequestStore, catalogNPlayRootItemsLastRequestStore, catalogStoreRootItemsLastRequestStore, catalogDao);
  }
}
