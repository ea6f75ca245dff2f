package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.ContentsService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * Injection factory for ContentsService. The shared Retrofit is resolved from its provider on each
 * get() and handed to the module.
 */
public final class RemoteDataSourceModule_ProvideContentsServiceFactory implements ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideContentsServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentsService get() {
    return provideContentsService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideContentsServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideContentsServiceFactory(module, retrofitProvider);
  }

  public static ContentsService provideContentsService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    ContentsService service = instance.provideContentsService(retrofit);
    // A null service from the module fails here instead of at the first contents request.
    NullChecks.checkNotNull(service);
    return service;
  }
}
