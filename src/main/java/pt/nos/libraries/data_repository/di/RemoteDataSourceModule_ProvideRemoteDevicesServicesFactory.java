package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.RemoteDevicesService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * Each get() calls retrofitProvider and the module's provideRemoteDevicesServices again; no
 * instance is kept here.
 */
public final class RemoteDataSourceModule_ProvideRemoteDevicesServicesFactory implements
    ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideRemoteDevicesServicesFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteDevicesService get() {
    // A non-Retrofit value from the provider throws ClassCastException at this point, on each
    // call.
    return provideRemoteDevicesServices(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteDevicesServicesFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideRemoteDevicesServicesFactory(module,
        retrofitProvider);
  }

  public static RemoteDevicesService provideRemoteDevicesServices(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    RemoteDevicesService service = instance.provideRemoteDevicesServices(retrofit);
    // The returned value is the module's own reference, after this check.
    NullChecks.checkNotNull(service);
    return service;
  }
}
