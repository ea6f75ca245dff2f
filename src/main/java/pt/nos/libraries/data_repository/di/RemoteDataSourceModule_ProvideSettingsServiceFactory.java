/*
 * Supplies SettingsService: get() reads a Retrofit from retrofitProvider, and the static
 * provideSettingsService passes it to the module and returns the service only once it is known to
 * be non-null. No result is held between calls.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.SettingsService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideSettingsServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideSettingsServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsService get() {
    // If the raw provider returns something other than a Retrofit, this cast fails with
    // ClassCastException before the module is reached.
    return provideSettingsService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideSettingsServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideSettingsServiceFactory(module, retrofitProvider);
  }

  public static SettingsService provideSettingsService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    SettingsService service = instance.provideSettingsService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
