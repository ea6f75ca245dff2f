/*
 * Dagger factory that builds a ConnectivityInterceptor from a provided ConnectivityManager. get
 * asks the provider on each call and constructs a fresh interceptor, while create and newInstance
 * are the static entry points for wiring or direct construction.
 */
package pt.nos.libraries.data_repository.api.interceptor;

import android.net.ConnectivityManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectivityInterceptor_Factory implements Factory {
    private final Provider connectivityManagerProvider;

    public ConnectivityInterceptor_Factory(Provider daggerProvider) {
        this.connectivityManagerProvider = daggerProvider;
    }

    @Override
    public ConnectivityInterceptor get() {
        // The raw provider is cast here, so it must supply a ConnectivityManager or this fails
        // with ClassCastException.
        return newInstance((ConnectivityManager) this.connectivityManagerProvider.get());
    }

    public static ConnectivityInterceptor_Factory create(Provider daggerProvider) {
        return new ConnectivityInterceptor_Factory(daggerProvider);
    }

    public static ConnectivityInterceptor newInstance(ConnectivityManager connectivityManager) {
        return new ConnectivityInterceptor(connectivityManager);
    }
}
