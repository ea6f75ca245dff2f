/*
 * Gives Dagger an ActionService by taking a Retrofit from its provider and letting
 * RemoteDataSourceModule create the service, with the static provideActionService rejecting a null
 * result.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.ActionService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideActionServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideActionServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActionService get() {
    // The Retrofit provider is asked on every get(), and a value of any other type fails at the
    // cast.
    return provideActionService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideActionServiceFactory create(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideActionServiceFactory(module, retrofitProvider);
  }

  public static ActionService provideActionService(RemoteDataSourceModule instance, Retrofit retrofit) {
    ActionService service = instance.provideActionService(retrofit);
    // A null service from the module throws NullPointerException here instead of being injected.
    Preconditions.checkNotNull(service);
    return service;
  }
}
