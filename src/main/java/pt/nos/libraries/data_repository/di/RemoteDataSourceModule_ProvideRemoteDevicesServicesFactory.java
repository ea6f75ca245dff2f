/*
 * Supplies RemoteDevicesService: get() obtains a Retrofit from retrofitProvider and passes it with
 * the module to the static provideRemoteDevicesServices, which calls the module method of the same
 * name and rejects null. Each get() repeats both steps, since nothing is cached.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.RemoteDevicesService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideRemoteDevicesServicesFactory implements
    Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  /**
   * Both collaborators are stored without checks, so a null module or provider shows up only when
   * get() runs, as a NullPointerException.
   */
  public RemoteDataSourceModule_ProvideRemoteDevicesServicesFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteDevicesService get() {
    return provideRemoteDevicesServices(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteDevicesServicesFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideRemoteDevicesServicesFactory(module,
        retrofitProvider);
  }

  public static RemoteDevicesService provideRemoteDevicesServices(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    RemoteDevicesService service = instance.provideRemoteDevicesServices(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
