package pt.nos.libraries.data_repository.netdetector.manager;

import android.content.Context;
import android.net.ConnectivityManager;

import provider.DaggerProvider;

import di.providers.ScopedProvider;

/**
 * Each get() call builds a new NetworkManager; any sharing of one instance has to come from the
 * scope wrapping this factory.
 */
public final class NetworkManager_Factory implements ScopedProvider {
  private final DaggerProvider contextProvider;

  private final DaggerProvider connectivityManagerProvider;

  public NetworkManager_Factory(DaggerProvider contextProvider,
      DaggerProvider connectivityManagerProvider) {
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkManager get() {
    // Providers are read on every get(), not at construction, and must yield a Context and a
    // ConnectivityManager or the casts throw ClassCastException.
    return newInstance((Context) contextProvider.get(), (ConnectivityManager) connectivityManagerProvider.get());
  }

  public static NetworkManager_Factory create(DaggerProvider contextProvider,
      DaggerProvider connectivityManagerProvider) {
    return new NetworkManager_Factory(contextProvider, connectivityManagerProvider);
  }

  public static NetworkManager newInstance(Context context,
      ConnectivityManager connectivityManager) {
    return new NetworkManager(context, connectivityManager);
  }
}
