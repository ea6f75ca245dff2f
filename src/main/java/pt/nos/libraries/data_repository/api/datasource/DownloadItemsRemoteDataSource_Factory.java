/*
 * Produces DownloadItemsRemoteDataSource objects from four providers: context, download items
 * service, dictionary error use case and API request use case. The constructor and create() keep
 * references only. get() reads each provider, casts the Object it returns and passes the four
 * values to newInstance, which calls the data source constructor.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.DownloadItemsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class DownloadItemsRemoteDataSource_Factory implements Factory {

    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    /**
     * The parameters must stay context, service, error use case, request use case. All share the
     * type Provider, so a reordering still compiles.
     */
    public DownloadItemsRemoteDataSource_Factory(
            Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        // Assignments do no null checks; a null provider throws NullPointerException at the first
        // get().
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public DownloadItemsRemoteDataSource get() {
        // Builds a new data source on every call, reading providers in parameter order; a provider
        // returning another type throws ClassCastException at its cast.
        return newInstance(
                (Context) contextProvider.get(),
                (DownloadItemsService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    /**
     * Same result as calling the constructor with the four providers in the same order.
     */
    public static DownloadItemsRemoteDataSource_Factory create(
            Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        return new DownloadItemsRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                getAppDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    /**
     * Direct path for callers that already have the four dependencies and no providers.
     */
    public static DownloadItemsRemoteDataSource newInstance(
            Context context,
            DownloadItemsService service,
            AppDictionaryErrorUseCase appDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase
    ) {
        return new DownloadItemsRemoteDataSource(context, service, appDictionaryErrorUseCase,
                apiRequestUseCase);
    }
}
