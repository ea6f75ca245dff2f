/*
 * Builds a VideoPathService for Dagger on each get call. It takes Retrofit from the stored
 * provider and hands it to the module's provideVideoPathService method. The static create and
 * provide methods let callers build the factory, or call the module directly, without an instance.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.VideoPathService;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesModule_ProvideVideoPathServiceFactory implements Factory<VideoPathService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideVideoPathServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoPathService get() {
    // The Retrofit lookup happens at call time, not when the factory is constructed.
    return provideVideoPathService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideVideoPathServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideVideoPathServiceFactory(module, retrofitProvider);
  }

  public static VideoPathService provideVideoPathService(ServicesModule instance,
      Retrofit retrofit) {
    // The null check makes the module's method fail fast if it returns no service.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPathService(retrofit));
  }
}
