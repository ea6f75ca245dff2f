/*
 * Turns a Retrofit into a ProfileService for injection: get() reads the Retrofit provider, then
 * the static provideProfileService asks the module for the service and checks it. The module and
 * the provider are fixed at construction, and no result is stored.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.ProfileService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideProfileServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideProfileServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return provideProfileService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideProfileServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideProfileServiceFactory(module, retrofitProvider);
  }

  public static ProfileService provideProfileService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    ProfileService service = instance.provideProfileService(retrofit);
    // A null from the module stops here with NullPointerException instead of being injected.
    Preconditions.checkNotNull(service);
    return service;
  }
}
