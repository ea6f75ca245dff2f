/*
 * Supplies WhatsNewService: get() obtains a Retrofit from retrofitProvider, and the static
 * provideWhatsNewService builds the service through the module, returning it only when non-null.
 * Construction just stores the module and the provider, so nothing is resolved until the first
 * get().
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.WhatsNewService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideWhatsNewServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideWhatsNewServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhatsNewService get() {
    // Each call reads the provider and invokes the module again, so any reuse of the Retrofit or
    // the service depends on scoping outside this class.
    return provideWhatsNewService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideWhatsNewServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideWhatsNewServiceFactory(module, retrofitProvider);
  }

  public static WhatsNewService provideWhatsNewService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    WhatsNewService service = instance.provideWhatsNewService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
