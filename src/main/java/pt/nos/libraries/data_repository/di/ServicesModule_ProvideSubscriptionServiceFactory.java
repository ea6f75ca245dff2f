/*
 * Supplies a SubscriptionService to the Dagger graph by passing a Retrofit instance, taken from
 * its provider on each get call, to the module's provideSubscriptionService method. The static
 * create method builds the factory, and the static provide method can also be called directly.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.SubscriptionService;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesModule_ProvideSubscriptionServiceFactory implements Factory<SubscriptionService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideSubscriptionServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionService get() {
    // Retrofit is fetched on every call, so whether the same instance comes back depends on how
    // that provider is scoped.
    return provideSubscriptionService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideSubscriptionServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideSubscriptionServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionService provideSubscriptionService(ServicesModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionService(retrofit));
  }
}
