/*
 * Dagger factory that builds a NetworkManager from two injected providers. get() pulls a Context
 * and a ConnectivityManager from them on each call and passes both to newInstance, so every call
 * yields a new NetworkManager.
 */
package pt.nos.libraries.data_repository.netdetector.manager;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkManager_Factory implements Factory {
  /**
   * The providers are raw, and get() casts what they return, so a provider that yields another
   * type fails with ClassCastException.
   */
  private final Provider contextProvider;

  private final Provider connectivityManagerProvider;

  public NetworkManager_Factory(Provider contextProvider,
      Provider connectivityManagerProvider) {
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkManager get() {
    return newInstance((Context) contextProvider.get(), (ConnectivityManager) connectivityManagerProvider.get());
  }

  /**
   * This only wraps the providers without calling them; nothing is resolved until get() runs.
   */
  public static NetworkManager_Factory create(Provider contextProvider,
      Provider connectivityManagerProvider) {
    return new NetworkManager_Factory(contextProvider, connectivityManagerProvider);
  }

  public static NetworkManager newInstance(Context context,
      ConnectivityManager connectivityManager) {
    return new NetworkManager(context, connectivityManager);
  }
}
