package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.WhatsNewService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * This factory caches nothing: every get() asks retrofitProvider and the module for a new
 * WhatsNewService.
 */
public final class RemoteDataSourceModule_ProvideWhatsNewServiceFactory implements ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideWhatsNewServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhatsNewService get() {
    // If the provider yields anything but a Retrofit, ClassCastException is thrown here.
    return provideWhatsNewService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideWhatsNewServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideWhatsNewServiceFactory(module, retrofitProvider);
  }

  public static WhatsNewService provideWhatsNewService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    WhatsNewService service = instance.provideWhatsNewService(retrofit);
    // The module's reference is returned as is once this check passes.
    NullChecks.checkNotNull(service);
    return service;
  }
}
