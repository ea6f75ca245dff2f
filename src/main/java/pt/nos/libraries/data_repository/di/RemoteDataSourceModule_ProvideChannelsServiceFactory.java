/*
 * Gives Dagger a ChannelsService by taking a Retrofit from its provider and letting
 * RemoteDataSourceModule create the service; the static provideChannelsService refuses a null
 * result.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.ChannelsService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideChannelsServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideChannelsServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelsService get() {
    // The Retrofit provider is resolved again on each get(), and a value of another type fails
    // here with ClassCastException.
    return provideChannelsService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideChannelsServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideChannelsServiceFactory(module, retrofitProvider);
  }

  public static ChannelsService provideChannelsService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    ChannelsService service = instance.provideChannelsService(retrofit);
    // A null service from the module throws NullPointerException at this point instead of being
    // injected.
    Preconditions.checkNotNull(service);
    return service;
  }
}
