package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import lazy.ComponentHolder;

import di.providers.DoubleCheck;
import di.providers.ScopedProvider;

/**
 * Only the two converter providers are called on each get(); the OkHttp client provider is passed
 * on unresolved.
 */
public final class RemoteDataSourceModule_ProvideRetrofitFactory implements ScopedProvider {
  private final RemoteDataSourceModule module;

  private final DaggerProvider okhttpClientProvider;

  private final DaggerProvider scalarsConverterFactoryProvider;

  private final DaggerProvider converterFactoryProvider;

  /**
   * The constructor only stores the providers and the module; none of them is called until get().
   */
  public RemoteDataSourceModule_ProvideRetrofitFactory(RemoteDataSourceModule module,
      DaggerProvider okhttpClientProvider, DaggerProvider scalarsConverterFactoryProvider,
      DaggerProvider converterFactoryProvider) {
    super();
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: the okhttpClientProvider wrapper is made first and
    // its get() is not called here, so building the client is left to the module. The scalars and
    // Gson providers are called right away, and a value of the wrong type fails its cast with
    // ClassCastException.
    return provideRetrofit(module, DoubleCheck.lazy(okhttpClientProvider),
        (ScalarsConverterFactory) scalarsConverterFactoryProvider.get(),
        (GsonConverterFactory) converterFactoryProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRetrofitFactory create(RemoteDataSourceModule module,
      DaggerProvider okhttpClientProvider, DaggerProvider scalarsConverterFactoryProvider,
      DaggerProvider converterFactoryProvider) {
    return new RemoteDataSourceModule_ProvideRetrofitFactory(module, okhttpClientProvider, scalarsConverterFactoryProvider, converterFactoryProvider);
  }

  /**
   * The module receives the client as a ComponentHolder, not as a client, so it decides whether
   * and when the client gets built.
   */
  public static Retrofit provideRetrofit(RemoteDataSourceModule instance,
      ComponentHolder okHttpClient, ScalarsConverterFactory scalarsConverterFactory,
      GsonConverterFactory gsonConverterFactory) {
    Retrofit retrofit = instance.provideRetrofit(okHttpClient, scalarsConverterFactory, gsonConverterFactory);
    // The Retrofit returned is the module's reference, after this check.
    NullChecks.checkNotNull(retrofit);
    return retrofit;
  }
}
