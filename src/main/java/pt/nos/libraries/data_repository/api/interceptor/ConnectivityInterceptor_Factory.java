package pt.nos.libraries.data_repository.api.interceptor;

import android.net.ConnectivityManager;

import pe.a_2;

import di.providers.c_2;

/**
 * Every get() builds a new interceptor; nothing is cached here, so sharing one instance depends on
 * the scope that uses this factory.
 */
public final class ConnectivityInterceptor_Factory implements c_2 {
    private final a_2 connectivityManagerProvider;

    public ConnectivityInterceptor_Factory(a_2 daggerProvider) {
        this.connectivityManagerProvider = daggerProvider;
    }

    @Override
    public ConnectivityInterceptor get() {
        return newInstance((ConnectivityManager) this.connectivityManagerProvider.get());
    }

    public static ConnectivityInterceptor_Factory create(a_2 daggerProvider) {
        return new ConnectivityInterceptor_Factory(daggerProvider);
    }

    public static ConnectivityInterceptor newInstance(ConnectivityManager connectivityManager) {
        return new ConnectivityInterceptor(connectivityManager);
    }
}
