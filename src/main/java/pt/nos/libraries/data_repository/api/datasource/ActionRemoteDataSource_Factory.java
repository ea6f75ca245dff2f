/*
 * Produces ActionRemoteDataSource objects from four providers: context, action service, dictionary
 * error use case and API request use case. The constructor and create() only store the providers,
 * and nothing is fetched until get(). get() asks each provider once, casts the raw result and
 * forwards all four to newInstance. newInstance calls the data source constructor directly, so
 * callers that already hold the dependencies can use it too.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.ActionService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class ActionRemoteDataSource_Factory implements Factory {
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider appDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    /**
     * All four parameters share the type Provider, so a swapped pair still compiles; keep the order
     * context, service, error use case, request use case.
     */
    public ActionRemoteDataSource_Factory(
            Provider contextProvider,
            Provider serviceProvider,
            Provider appDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        // Providers are stored without a null check; a null one fails with NullPointerException
        // only when get() runs.
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.appDictionaryErrorUseCaseProvider = appDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public ActionRemoteDataSource get() {
        // Each call builds a new data source and reads the providers in parameter order; a
        // provider returning the wrong type throws ClassCastException at its cast.
        return newInstance(
                (Context) contextProvider.get(),
                (ActionService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) appDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    public static ActionRemoteDataSource_Factory create(
            Provider contextProvider,
            Provider serviceProvider,
            Provider appDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        return new ActionRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                appDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    public static ActionRemoteDataSource newInstance(
            Context context,
            ActionService service,
            AppDictionaryErrorUseCase appDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase
    ) {
        return new ActionRemoteDataSource(context, service, appDictionaryErrorUseCase,
                apiRequestUseCase);
    }
}
