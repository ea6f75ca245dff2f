/*
 * Supplies TvSearchableService by calling the module's provideTvSearchableService with a Retrofit
 * taken from retrofitProvider. The static helper of the same name makes that call and the null
 * check, and get() just feeds it. Every get() repeats both steps without caching.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.TvSearchableService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideTvSearchableServiceFactory implements
    Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideTvSearchableServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TvSearchableService get() {
    return provideTvSearchableService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideTvSearchableServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideTvSearchableServiceFactory(module, retrofitProvider);
  }

  public static TvSearchableService provideTvSearchableService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException instead of passing the null on.
    TvSearchableService service = instance.provideTvSearchableService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
