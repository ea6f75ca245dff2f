/*
 * Gives Dagger a CatalogService by taking a Retrofit from its provider and letting
 * RemoteDataSourceModule create the service; the static provideCatalogService refuses a null
 * result.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.CatalogService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideCatalogServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideCatalogServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogService get() {
    // The Retrofit provider is resolved on every get(), and the cast fails with ClassCastException
    // on a value of another type.
    return provideCatalogService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCatalogServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideCatalogServiceFactory(module, retrofitProvider);
  }

  public static CatalogService provideCatalogService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    CatalogService service = instance.provideCatalogService(retrofit);
    // A null service from the module throws NullPointerException here instead of being injected.
    Preconditions.checkNotNull(service);
    return service;
  }
}
