/*
 * Gives Dagger a BootstrapService by passing RemoteDataSourceModule a Lazy over the client
 * provider and a Gson converter factory from its provider. The module then builds a separate
 * Retrofit around that Lazy, and the static provideBootstrapService rejects a null service.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.BootstrapService;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

public final class RemoteDataSourceModule_ProvideBootstrapServiceFactory implements Factory {
  private final RemoteDataSourceModule module;

  private final Provider okhttpClientProvider;

  private final Provider converterFactoryProvider;

  public RemoteDataSourceModule_ProvideBootstrapServiceFactory(RemoteDataSourceModule module,
      Provider okhttpClientProvider, Provider converterFactoryProvider) {
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public BootstrapService get() {
    // DoubleCheck.lazy memoizes, so the module's lambda copies the same client on every request
    // instead of asking okhttpClientProvider again; each get() here makes a new Lazy, so that memo
    // is per service instance. The converter factory is resolved at once.
    return provideBootstrapService(module, DoubleCheck.lazy(okhttpClientProvider), (GsonConverterFactory) converterFactoryProvider.get());
  }

  public static RemoteDataSourceModule_ProvideBootstrapServiceFactory create(
      RemoteDataSourceModule module, Provider okhttpClientProvider,
      Provider converterFactoryProvider) {
    return new RemoteDataSourceModule_ProvideBootstrapServiceFactory(module, okhttpClientProvider, converterFactoryProvider);
  }

  public static BootstrapService provideBootstrapService(RemoteDataSourceModule instance,
      Lazy okhttpClient, GsonConverterFactory converterFactory) {
    BootstrapService service = instance.provideBootstrapService(okhttpClient, converterFactory);
    // NullPointerException is thrown here if the module returned null.
    Preconditions.checkNotNull(service);
    return service;
  }
}
