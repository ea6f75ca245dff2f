/*
 * Gives Dagger a DownloadItemsService by taking a Retrofit from its provider and letting
 * RemoteDataSourceModule create the service; the static provideDownloadItemsService refuses a null
 * result, and create builds the factory.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.DownloadItemsService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideDownloadItemsServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideDownloadItemsServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadItemsService get() {
    // The Retrofit provider is resolved again on each get(), and a value of another type fails
    // here with ClassCastException.
    return provideDownloadItemsService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideDownloadItemsServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideDownloadItemsServiceFactory(module, retrofitProvider);
  }

  public static DownloadItemsService provideDownloadItemsService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    DownloadItemsService service = instance.provideDownloadItemsService(retrofit);
    // A null service from the module throws NullPointerException at this point instead of being
    // injected.
    Preconditions.checkNotNull(service);
    return service;
  }
}
