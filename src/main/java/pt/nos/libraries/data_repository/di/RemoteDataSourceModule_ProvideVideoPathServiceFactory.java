package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.VideoPathService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * No VideoPathService is stored here; each get() calls retrofitProvider and the module again.
 */
public final class RemoteDataSourceModule_ProvideVideoPathServiceFactory implements
    ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideVideoPathServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoPathService get() {
    // A non-Retrofit value from the provider throws ClassCastException at this cast.
    return provideVideoPathService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideVideoPathServiceFactory create(
      RemoteDataSourceModule module, DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideVideoPathServiceFactory(module, retrofitProvider);
  }

  public static VideoPathService provideVideoPathService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    VideoPathService service = instance.provideVideoPathService(retrofit);
    // The module's own reference is returned once this check passes.
    NullChecks.checkNotNull(service);
    return service;
  }
}
