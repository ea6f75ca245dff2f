/*
 * Assembles the Retrofit binding from an HTTP client provider, a scalars converter factory and a
 * Gson converter factory. get() wraps the client provider in a Lazy and resolves both converter
 * factories at once. It then routes all three through the static provideRetrofit to the module,
 * which must return non-null.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideRetrofitFactory implements Factory {
  private final RemoteDataSourceModule module;

  /**
   * This provider is only wrapped and never read here, so the client is built only if the module
   * calls get() on the Lazy.
   */
  private final Provider okhttpClientProvider;

  private final Provider scalarsConverterFactoryProvider;

  private final Provider converterFactoryProvider;

  public RemoteDataSourceModule_ProvideRetrofitFactory(RemoteDataSourceModule module,
      Provider okhttpClientProvider, Provider scalarsConverterFactoryProvider,
      Provider converterFactoryProvider) {
    super();
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy calls the provider at most once and reuses that client, but a new Lazy is
    // made on each get(), so the reuse lasts for one Retrofit build only. Both converter providers
    // are read eagerly, scalars before Gson, in argument order.
    return provideRetrofit(module, DoubleCheck.lazy(okhttpClientProvider),
        (ScalarsConverterFactory) scalarsConverterFactoryProvider.get(),
        (GsonConverterFactory) converterFactoryProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRetrofitFactory create(RemoteDataSourceModule module,
      Provider okhttpClientProvider, Provider scalarsConverterFactoryProvider,
      Provider converterFactoryProvider) {
    return new RemoteDataSourceModule_ProvideRetrofitFactory(module, okhttpClientProvider, scalarsConverterFactoryProvider, converterFactoryProvider);
  }

  /**
   * The module receives the client as a Lazy, not as a client, so it decides whether
   * and when the client gets built.
   */
  public static Retrofit provideRetrofit(RemoteDataSourceModule instance,
      Lazy okHttpClient, ScalarsConverterFactory scalarsConverterFactory,
      GsonConverterFactory gsonConverterFactory) {
    Retrofit retrofit = instance.provideRetrofit(okHttpClient, scalarsConverterFactory, gsonConverterFactory);
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}
