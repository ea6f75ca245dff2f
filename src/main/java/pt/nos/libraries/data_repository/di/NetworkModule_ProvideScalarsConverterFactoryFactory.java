/*
 * Hands Dagger the ScalarsConverterFactory made by NetworkModule, through get() or the static
 * provideScalarsConverterFactory, which rejects a null result.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import dagger.internal.Factory;

public final class NetworkModule_ProvideScalarsConverterFactoryFactory implements Factory {
  private final NetworkModule module;

  public NetworkModule_ProvideScalarsConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsConverterFactory(module);
  }

  public static NetworkModule_ProvideScalarsConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideScalarsConverterFactoryFactory(module);
  }

  public static ScalarsConverterFactory provideScalarsConverterFactory(NetworkModule instance) {
    ScalarsConverterFactory factory = instance.provideScalarsConverterFactory();
    // A null factory from the module throws NullPointerException here rather than reaching the
    // Retrofit builder.
    Preconditions.checkNotNull(factory);
    return factory;
  }
}
