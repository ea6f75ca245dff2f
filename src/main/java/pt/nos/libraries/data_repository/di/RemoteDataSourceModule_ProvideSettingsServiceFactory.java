package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.SettingsService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * This factory keeps no SettingsService; every get() asks retrofitProvider and the module again.
 */
public final class RemoteDataSourceModule_ProvideSettingsServiceFactory implements ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideSettingsServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsService get() {
    // If the provider yields something other than a Retrofit, the cast throws ClassCastException
    // here.
    return provideSettingsService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideSettingsServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideSettingsServiceFactory(module, retrofitProvider);
  }

  public static SettingsService provideSettingsService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    SettingsService service = instance.provideSettingsService(retrofit);
    // The module's reference is returned as is once this check passes.
    NullChecks.checkNotNull(service);
    return service;
  }
}
