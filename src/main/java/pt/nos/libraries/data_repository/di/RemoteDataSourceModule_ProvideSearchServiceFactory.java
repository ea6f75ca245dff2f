/*
 * Makes SearchService injectable: get() takes a Retrofit from the stored provider, and the static
 * provideSearchService asks the module to build the service from it and checks for null. create()
 * is the static way to obtain the factory from the same two arguments.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.SearchService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideSearchServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideSearchServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // The provider is consulted on every call, so whether the same Retrofit comes back depends on
    // how retrofitProvider itself is scoped.
    return provideSearchService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideSearchServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchService provideSearchService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    SearchService service = instance.provideSearchService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
