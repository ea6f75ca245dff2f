/*
 * Supplies a Gson by delegating each get() to the module, with no other inputs.
 */
package pt.nos.libraries.data_repository.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Injection factory for the shared Gson. It needs nothing but the module.
 */
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideGson());
  }
}
