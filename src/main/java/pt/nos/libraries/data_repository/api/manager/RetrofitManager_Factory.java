/*
 * Dagger factory that creates a RetrofitManager around a provided Retrofit. It asks the provider
 * on every get and builds a new manager each time; create wraps a provider, and newInstance builds
 * directly.
 */
package pt.nos.libraries.data_repository.api.manager;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RetrofitManager_Factory implements Factory {
    private final Provider retrofitProvider;

    public RetrofitManager_Factory(Provider daggerProvider) {
        this.retrofitProvider = daggerProvider;
    }

    @Override
    public RetrofitManager get() {
        // Cast from the raw provider, so a non-Retrofit value fails here with ClassCastException.
        return newInstance((Retrofit) this.retrofitProvider.get());
    }

    public static RetrofitManager_Factory create(Provider daggerProvider) {
        return new RetrofitManager_Factory(daggerProvider);
    }

    public static RetrofitManager newInstance(Retrofit retrofit) {
        return new RetrofitManager(retrofit);
    }
}
