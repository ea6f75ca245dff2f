/*
 * Produces GenericRemoteDataSource objects from four providers: context, generic service,
 * dictionary error use case and API request use case. Only references are kept by the constructor
 * and create(). get() asks each provider for its value, casts it from Object and passes the four
 * results to newInstance, which calls the data source constructor.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.GenericService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class GenericRemoteDataSource_Factory implements Factory {

    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    /**
     * Expected order: context, service, error use case, request use case. Every parameter is Provider,
     * so swapping two still compiles.
     */
    public GenericRemoteDataSource_Factory(
            Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        // No check for null; a null provider surfaces as NullPointerException only in get().
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public GenericRemoteDataSource get() {
        // Returns a new data source on each call, reading the providers in parameter order; a
        // wrong provider type throws ClassCastException at its cast.
        return newInstance(
                (Context) contextProvider.get(),
                (GenericService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    /**
     * Static equivalent of the constructor; argument order must match it.
     */
    public static GenericRemoteDataSource_Factory create(
            Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        return new GenericRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                getAppDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    /**
     * Builds the data source from dependencies already in hand, with no providers.
     */
    public static GenericRemoteDataSource newInstance(
            Context context,
            GenericService service,
            AppDictionaryErrorUseCase appDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase
    ) {
        return new GenericRemoteDataSource(context, service, appDictionaryErrorUseCase,
                apiRequestUseCase);
    }
}
