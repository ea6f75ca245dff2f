package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.DownloadItemsService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * Injection factory for DownloadItemsService. The shared Retrofit is resolved from its provider on
 * every get() and given to the module.
 */
public final class RemoteDataSourceModule_ProvideDownloadItemsServiceFactory implements ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideDownloadItemsServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadItemsService get() {
    return provideDownloadItemsService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideDownloadItemsServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideDownloadItemsServiceFactory(module, retrofitProvider);
  }

  public static DownloadItemsService provideDownloadItemsService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    DownloadItemsService service = instance.provideDownloadItemsService(retrofit);
    // A null service from the module fails here instead of at the first download items request.
    NullChecks.checkNotNull(service);
    return service;
  }
}
