/*
 * Produces NodeItemService: get() fetches a Retrofit from the provider and routes it through the
 * static provideNodeItemService to the module, then returns the module's non-null result. The
 * factory holds only the module and the provider, so each get() repeats both calls.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.NodeItemService;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideNodeItemServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider retrofitProvider;

  public RemoteDataSourceModule_ProvideNodeItemServiceFactory(RemoteDataSourceModule module,
      Provider retrofitProvider) {
    super();
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NodeItemService get() {
    // The Retrofit is fetched before the module is called, so a failure inside the Retrofit
    // provider surfaces here and the module method never runs.
    return provideNodeItemService(module, (Retrofit) retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideNodeItemServiceFactory create(
      RemoteDataSourceModule module, Provider retrofitProvider) {
    return new RemoteDataSourceModule_ProvideNodeItemServiceFactory(module, retrofitProvider);
  }

  public static NodeItemService provideNodeItemService(RemoteDataSourceModule instance,
      Retrofit retrofit) {
    NodeItemService service = instance.provideNodeItemService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
