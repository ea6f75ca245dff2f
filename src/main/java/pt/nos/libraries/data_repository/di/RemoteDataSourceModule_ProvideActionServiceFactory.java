package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.ActionService;

import retrofit2.Retrofit;

import di.providers.ScopedProvider;

/**
 * Injection factory for ActionService. The Retrofit is resolved from its provider on every get()
 * and then handed to the module.
 */
public final class RemoteDataSourceModule_ProvideActionServiceFactory implements ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider retrofitProvider;

  public RemoteDataSourceModule_ProvideActionServiceFactory(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActionService get() {
    return provideActionService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideActionServiceFactory create(RemoteDataSourceModule module,
      DaggerProvider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideActionServiceFactory(module, retrofitProvider);
  }

  public static ActionService provideActionService(RemoteDataSourceModule instance, Retrofit retrofit) {
    ActionService service = instance.provideActionService(retrofit);
    // A null service from the module fails here instead of at the first request made through it.
    NullChecks.checkNotNull(service);
    return service;
  }
}
