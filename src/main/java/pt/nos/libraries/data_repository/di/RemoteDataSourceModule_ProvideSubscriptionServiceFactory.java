package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.SubscriptionService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * Each get() re-fetches the Retrofit and re-invokes provideSubscriptionService; no instance is
 * held here.
 */
public final class RemoteDataSourceModule_ProvideSubscriptionServiceFactory implements
    ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideSubscriptionServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionService get() {
    // The cast runs per call, so a wrong provider type fails here with ClassCastException rather
    // than at construction.
    return provideSubscriptionService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideSubscriptionServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideSubscriptionServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionService provideSubscriptionService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    SubscriptionService service = instance.provideSubscriptionService(retrofit);
    // The value returned is the module's reference itself, after this check.
    NullChecks.checkNotNull(service);
    return service;
  }
}
