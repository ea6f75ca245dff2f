package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.WatchTogetherService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * Each get() fetches a Retrofit and calls the module again; this class keeps no
 * WatchTogetherService.
 */
public final class RemoteDataSourceModule_ProvideWatchTogetherServiceFactory implements
    ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideWatchTogetherServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchTogetherService get() {
    // A provider value of the wrong type fails this cast with ClassCastException, not at
    // construction.
    return provideWatchTogetherService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideWatchTogetherServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideWatchTogetherServiceFactory(module, retrofitProvider);
  }

  public static WatchTogetherService provideWatchTogetherService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    WatchTogetherService service = instance.provideWatchTogetherService(retrofit);
    // The returned reference is the module's own result, after this check.
    NullChecks.checkNotNull(service);
    return service;
  }
}
