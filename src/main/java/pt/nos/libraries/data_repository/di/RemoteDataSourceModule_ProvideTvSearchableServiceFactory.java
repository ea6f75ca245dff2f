package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.TvSearchableService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * Each get() fetches a Retrofit and asks the module for a new TvSearchableService; this factory
 * holds none.
 */
public final class RemoteDataSourceModule_ProvideTvSearchableServiceFactory implements
    ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideTvSearchableServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TvSearchableService get() {
    // A provider yielding another type fails here with ClassCastException, on each call rather
    // than at create().
    return provideTvSearchableService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideTvSearchableServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideTvSearchableServiceFactory(module, retrofitProvider);
  }

  public static TvSearchableService provideTvSearchableService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    TvSearchableService service = instance.provideTvSearchableService(retrofit);
    // The returned reference is exactly the module's, after this check.
    NullChecks.checkNotNull(service);
    return service;
  }
}
