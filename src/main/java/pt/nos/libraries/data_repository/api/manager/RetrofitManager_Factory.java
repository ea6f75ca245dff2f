package pt.nos.libraries.data_repository.api.manager;

import pe.a_2;

import retrofit2.Retrofit;

import di.providers.c_2;

public final class RetrofitManager_Factory implements c_2 {
    private final a_2 retrofitProvider;

    public RetrofitManager_Factory(a_2 daggerProvider) {
        this.retrofitProvider = daggerProvider;
    }

    @Override
    public RetrofitManager get() {
        return newInstance((Retrofit) this.retrofitProvider.get());
    }

    public static RetrofitManager_Factory create(a_2 daggerProvider) {
        return new RetrofitManager_Factory(daggerProvider);
    }

    public static RetrofitManager newInstance(Retrofit retrofit) {
        return new RetrofitManager(retrofit);
    }
}
