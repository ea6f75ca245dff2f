package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.SearchService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * Each get() pulls a new Retrofit from the provider and calls the module; this class caches
 * nothing.
 */
public final class RemoteDataSourceModule_ProvideSearchServiceFactory implements ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideSearchServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // A wrong provider type throws ClassCastException here.
    return provideSearchService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideSearchServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchService provideSearchService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    SearchService service = instance.provideSearchService(retrofit);
    // The returned reference is the module's own result, after this check.
    NullChecks.checkNotNull(service);
    return service;
  }
}
