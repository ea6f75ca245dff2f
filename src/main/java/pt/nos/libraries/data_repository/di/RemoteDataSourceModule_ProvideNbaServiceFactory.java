/*
 * Exposes NbaService to the injector by calling the module's provideNbaService on every get(),
 * using a Retrofit obtained from retrofitProvider, with no caching in between.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.NbaService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideNbaServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideNbaServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NbaService get() {
    return provideNbaService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideNbaServiceFactory create(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideNbaServiceFactory(module, retrofitProvider);
  }

  /**
   * Needs no factory instance when a module and a Retrofit are already at hand. The module's
   * result is checked, and a null ends in NullPointerException.
   */
  public static NbaService provideNbaService(RemoteDataSourceModule instance, Retrofit retrofit) {
    NbaService service = instance.provideNbaService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
