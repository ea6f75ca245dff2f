/*
 * Builds WatchTogetherRemoteDataSourceImpl objects for Dagger from Providers of a Context, a
 * WatchTogetherService, an AppDictionaryErrorUseCase and an ApiRequestUseCase. The providers are
 * stored at construction and resolved only in get(). get() forwards the four values to
 * newInstance, the one method that calls the Impl constructor.
 */
package pt.nos.libraries.data_repository.api.datasource.impl;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.WatchTogetherService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class WatchTogetherRemoteDataSourceImpl_Factory implements Factory {
    /**
     * All four fields are raw Providers set once in the constructor, and their element types are
     * enforced only by the casts in get().
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public WatchTogetherRemoteDataSourceImpl_Factory(Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public WatchTogetherRemoteDataSourceImpl get() {
        // Resolves every provider on each call, in argument order, and returns a new
        // WatchTogetherRemoteDataSourceImpl. A provider that yields some other type throws
        // ClassCastException here.
        return newInstance((Context) contextProvider.get(), (WatchTogetherService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static WatchTogetherRemoteDataSourceImpl_Factory create(
            Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        // Gives the same result as calling the constructor and resolves nothing.
        return new WatchTogetherRemoteDataSourceImpl_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static WatchTogetherRemoteDataSourceImpl newInstance(Context context,
            WatchTogetherService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new WatchTogetherRemoteDataSourceImpl(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
