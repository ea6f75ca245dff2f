/*
 * Produces CatalogRemoteDataSource objects from five providers: API request use case, context,
 * Gson, catalog service and dictionary error use case. It is the only factory here that supplies a
 * Gson instance, and its order starts with the request use case. create() and the constructor just
 * keep the providers. get() reads all five, casts them and passes them to newInstance, which calls
 * the data source constructor in the same order.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.CatalogService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class CatalogRemoteDataSource_Factory implements Factory {
    private final Provider apiRequestUseCaseProvider;

    private final Provider contextProvider;

    private final Provider gsonProvider;

    private final Provider serviceProvider;

    private final Provider appDictionaryErrorUseCaseProvider;

    /**
     * Five parameters share the type Provider, and the request use case comes first rather than the
     * context. The compiler cannot catch a reordering, so create() and newInstance() must keep
     * this order.
     */
    public CatalogRemoteDataSource_Factory(
            Provider apiRequestUseCaseProvider,
            Provider contextProvider,
            Provider gsonProvider,
            Provider serviceProvider,
            Provider appDictionaryErrorUseCaseProvider
    ) {
        // Nothing is checked or fetched at construction; a null provider only fails once get()
        // runs.
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.serviceProvider = serviceProvider;
        this.appDictionaryErrorUseCaseProvider = appDictionaryErrorUseCaseProvider;
    }

    @Override
    public CatalogRemoteDataSource get() {
        // Each call creates a new data source; the five providers are read top to bottom, and a
        // provider returning the wrong type throws ClassCastException at its cast.
        return newInstance(
                (ApiRequestUseCase) apiRequestUseCaseProvider.get(),
                (Context) contextProvider.get(),
                (Gson) gsonProvider.get(),
                (CatalogService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) appDictionaryErrorUseCaseProvider.get()
        );
    }

    public static CatalogRemoteDataSource_Factory create(
            Provider apiRequestUseCaseProvider,
            Provider contextProvider,
            Provider gsonProvider,
            Provider serviceProvider,
            Provider appDictionaryErrorUseCaseProvider
    ) {
        return new CatalogRemoteDataSource_Factory(
                apiRequestUseCaseProvider,
                contextProvider,
                gsonProvider,
                serviceProvider,
                appDictionaryErrorUseCaseProvider
        );
    }

    /**
     * Lets callers that already hold the five dependencies build the data source without any
     * providers.
     */
    public static CatalogRemoteDataSource newInstance(
            ApiRequestUseCase apiRequestUseCase,
            Context context,
            Gson gson,
            CatalogService service,
            AppDictionaryErrorUseCase appDictionaryErrorUseCase
    ) {
        return new CatalogRemoteDataSource(
                apiRequestUseCase,
                context,
                gson,
                service,
                appDictionaryErrorUseCase
        );
    }
}
