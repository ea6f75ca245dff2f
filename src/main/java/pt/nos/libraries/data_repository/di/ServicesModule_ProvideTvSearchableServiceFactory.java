/*
 * Gives the Dagger graph a TvSearchableService by asking its Retrofit provider for an instance on
 * each get call and passing it to the module's provideTvSearchableService method. The static
 * provide method does the same work for callers that already hold a module and a Retrofit.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.TvSearchableService;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesModule_ProvideTvSearchableServiceFactory implements Factory<TvSearchableService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideTvSearchableServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TvSearchableService get() {
    // No caching happens here, and each call goes back to the module with the Retrofit the
    // provider returns.
    return provideTvSearchableService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideTvSearchableServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideTvSearchableServiceFactory(module, retrofitProvider);
  }

  public static TvSearchableService provideTvSearchableService(ServicesModule instance,
      Retrofit retrofit) {
    // A null result from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTvSearchableService(retrofit));
  }
}
