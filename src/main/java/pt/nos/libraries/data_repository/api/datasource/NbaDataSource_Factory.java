/*
 * Supplies NbaDataSource objects to the injection graph from providers of a Context, an
 * NbaService, an AppDictionaryErrorUseCase and an ApiRequestUseCase. A factory is made by create,
 * and each get call resolves the four providers and delegates to newInstance. newInstance then
 * invokes the NbaDataSource constructor.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.NbaService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class NbaDataSource_Factory implements Factory {
    /**
     * All four providers are raw types and get casts their results, so a wrongly bound provider
     * surfaces as a ClassCastException on first use.
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public NbaDataSource_Factory(Provider contextProvider, Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    /**
     * Returns a new NbaDataSource on each call, since the factory keeps no instance of its own.
     */
    @Override
    public NbaDataSource get() {
        return newInstance((Context) contextProvider.get(), (NbaService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static NbaDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new NbaDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static NbaDataSource newInstance(Context context, NbaService nbaService,
            AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new NbaDataSource(context, nbaService, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
