package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.LeanbackHomeScreenService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * Each get() fetches a Retrofit and calls the module again; this class keeps no instance between
 * calls.
 */
public final class RemoteDataSourceModule_ProvideLeanbackHomeScreenServiceFactory implements
    ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideLeanbackHomeScreenServiceFactory(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeanbackHomeScreenService get() {
    // The cast runs on every call, so a provider yielding another type throws ClassCastException
    // here rather than at construction.
    return provideLeanbackHomeScreenService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideLeanbackHomeScreenServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideLeanbackHomeScreenServiceFactory(module,
        retrofitProvider);
  }

  public static LeanbackHomeScreenService provideLeanbackHomeScreenService(
      RemoteDataSourceModule instance, Retrofit retrofit) {
    LeanbackHomeScreenService service = instance.provideLeanbackHomeScreenService(retrofit);
    // The value returned is the module's reference itself, after this check.
    NullChecks.checkNotNull(service);
    return service;
  }
}
