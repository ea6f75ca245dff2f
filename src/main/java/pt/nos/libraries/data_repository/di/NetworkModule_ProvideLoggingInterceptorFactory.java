/*
 * Supplies the OkHttp logging interceptor by delegating each get() to the module; it holds no
 * state besides that module.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Injection factory for the HTTP logging interceptor. It needs nothing but the module.
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    // The module is asked on every call, and a null result ends in a NullPointerException from
    // checkNotNull rather than a null interceptor.
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor());
  }
}
