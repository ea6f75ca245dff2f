/*
 * Provides TrayItemsService: get() pulls a Retrofit from retrofitProvider and passes it through
 * the static provideTrayItemsService, which asks the module for the service and rejects null. The
 * module and provider are fixed at construction, so one factory always uses the same module
 * instance.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.TrayItemsService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideTrayItemsServiceFactory implements
    Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideTrayItemsServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrayItemsService get() {
    return provideTrayItemsService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideTrayItemsServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideTrayItemsServiceFactory(module, retrofitProvider);
  }

  public static TrayItemsService provideTrayItemsService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    TrayItemsService service = instance.provideTrayItemsService(retrofit);
    // Fails with NullPointerException if the module returns null, so the service is never injected
    // as null.
    Preconditions.checkNotNull(service);
    return service;
  }
}
