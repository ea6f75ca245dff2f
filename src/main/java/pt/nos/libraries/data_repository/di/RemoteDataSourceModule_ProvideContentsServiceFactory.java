/*
 * Gives Dagger a ContentsService by taking a Retrofit from its provider and letting
 * RemoteDataSourceModule create the service; the static provideContentsService refuses a null
 * result.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.ContentsService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideContentsServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideContentsServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentsService get() {
    // The Retrofit provider is resolved again on each get(), and a value of another type fails
    // here with ClassCastException.
    return provideContentsService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideContentsServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideContentsServiceFactory(module, retrofitProvider);
  }

  public static ContentsService provideContentsService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    ContentsService service = instance.provideContentsService(retrofit);
    // A null service from the module throws NullPointerException at this point instead of being
    // injected.
    Preconditions.checkNotNull(service);
    return service;
  }
}
