/*
 * Exposes VideoPathService: get() obtains a Retrofit from retrofitProvider, and the static
 * provideVideoPathService turns it into the service through the module, throwing if the module
 * returns null. No state changes after construction, and nothing is cached between calls.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.VideoPathService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideVideoPathServiceFactory implements
    Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideVideoPathServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoPathService get() {
    // The Retrofit is requested before the module is called, so a provider that throws means the
    // module method never runs.
    return provideVideoPathService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideVideoPathServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideVideoPathServiceFactory(module, retrofitProvider);
  }

  public static VideoPathService provideVideoPathService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    VideoPathService service = instance.provideVideoPathService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
