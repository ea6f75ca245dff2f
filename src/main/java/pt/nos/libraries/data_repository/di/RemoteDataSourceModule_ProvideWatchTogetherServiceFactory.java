/*
 * Provides WatchTogetherService: get() reads a Retrofit from retrofitProvider and hands it to the
 * static provideWatchTogetherService, which calls the module and throws NullPointerException on a
 * null result. This Retrofit-based service is separate from the remote data source bound by the
 * neighbouring factory. Each get() repeats the calls.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.WatchTogetherService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideWatchTogetherServiceFactory implements
    Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideWatchTogetherServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchTogetherService get() {
    return provideWatchTogetherService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideWatchTogetherServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideWatchTogetherServiceFactory(module, retrofitProvider);
  }

  public static WatchTogetherService provideWatchTogetherService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    WatchTogetherService service = instance.provideWatchTogetherService(retrofit);
    // Keeps null away from injection sites; the check neither retries nor substitutes a value.
    Preconditions.checkNotNull(service);
    return service;
  }
}
