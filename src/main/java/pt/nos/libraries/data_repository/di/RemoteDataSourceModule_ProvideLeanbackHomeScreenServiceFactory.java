/*
 * Supplies LeanbackHomeScreenService: get() reads a Retrofit from retrofitProvider and hands it to
 * the static provideLeanbackHomeScreenService, which delegates to the module and stops on a null
 * result. The static create() and the constructor build the same factory. No instance is kept
 * between calls, so each get() returns whatever the module produces that time.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.LeanbackHomeScreenService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideLeanbackHomeScreenServiceFactory implements
    Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideLeanbackHomeScreenServiceFactory(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeanbackHomeScreenService get() {
    return provideLeanbackHomeScreenService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideLeanbackHomeScreenServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideLeanbackHomeScreenServiceFactory(module,
        retrofitProvider);
  }

  public static LeanbackHomeScreenService provideLeanbackHomeScreenService(
      RemoteDataSourceModule instance, Retrofit retrofit) {
    LeanbackHomeScreenService service = instance.provideLeanbackHomeScreenService(retrofit);
    // Throws NullPointerException if the module returned null, so callers of get() can assume a
    // non-null service.
    Preconditions.checkNotNull(service);
    return service;
  }
}
