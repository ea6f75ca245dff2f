/*
 * Supplies SubscriptionService for injection: get() fetches a Retrofit and delegates to the static
 * provideSubscriptionService, which calls the module and enforces a non-null result with
 * NullPointerException. Neither the factory nor the helper stores the service, so every get() asks
 * the module again.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.SubscriptionService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideSubscriptionServiceFactory implements
    Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideSubscriptionServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionService get() {
    return provideSubscriptionService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideSubscriptionServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideSubscriptionServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so it needs no factory instance; get() reaches the module only through this method.
   */
  public static SubscriptionService provideSubscriptionService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    SubscriptionService service = instance.provideSubscriptionService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
