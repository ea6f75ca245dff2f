/*
 * Gives Dagger a DeviceManagementService by taking a Retrofit from its provider and letting
 * RemoteDataSourceModule create the service; the static provideDeviceManagementService refuses a
 * null result, and create builds the factory for component code.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.DeviceManagementService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideDeviceManagementServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideDeviceManagementServiceFactory(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceManagementService get() {
    // The Retrofit provider is resolved again on each get(), and a value of another type fails
    // here with ClassCastException.
    return provideDeviceManagementService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideDeviceManagementServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideDeviceManagementServiceFactory(module, retrofitProvider);
  }

  public static DeviceManagementService provideDeviceManagementService(
      RemoteDataSourceModule instance, Retrofit retrofit) {
    DeviceManagementService service = instance.provideDeviceManagementService(retrofit);
    // A null service from the module throws NullPointerException at this point instead of being
    // injected.
    Preconditions.checkNotNull(service);
    return service;
  }
}
