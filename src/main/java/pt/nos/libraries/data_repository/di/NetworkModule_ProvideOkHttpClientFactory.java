/*
 * Supplies Dagger with an OkHttpClient built by NetworkModule from a logging interceptor, a token
 * authenticator and a connectivity interceptor, each taken from its own provider. get() resolves
 * the three providers and passes them to the static provideOkHttpClient, which calls the module
 * and refuses a null result. The static create and provideOkHttpClient let component code build
 * this factory or call the module without holding a factory instance.
 */
package pt.nos.libraries.data_repository.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.interceptor.ConnectivityInterceptor;
import pt.nos.libraries.data_repository.login.TokenAuthenticator;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
  private final NetworkModule module;

  private final Provider interceptorProvider;

  private final Provider tokenAuthenticatorProvider;

  private final Provider connectivityInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider interceptorProvider, Provider tokenAuthenticatorProvider,
      Provider connectivityInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are asked again on every get(), in argument order, and each result is
    // cast to its concrete type; a provider that yields a different type fails here with
    // ClassCastException before the module is reached.
    return provideOkHttpClient(module, (HttpLoggingInterceptor) interceptorProvider.get(), (TokenAuthenticator) tokenAuthenticatorProvider.get(), (ConnectivityInterceptor) connectivityInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider interceptorProvider, Provider tokenAuthenticatorProvider,
      Provider connectivityInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider, tokenAuthenticatorProvider, connectivityInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, HttpLoggingInterceptor interceptor,
      TokenAuthenticator tokenAuthenticator, ConnectivityInterceptor connectivityInterceptor) {
    OkHttpClient client = instance.provideOkHttpClient(interceptor, tokenAuthenticator, connectivityInterceptor);
    // Dagger's checkNotNull throws NullPointerException when the module returns null, so injection
    // fails at this point instead of handing a null client to later consumers.
    Preconditions.checkNotNull(client);
    return client;
  }
}
