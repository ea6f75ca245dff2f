package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import com.google.gson.Gson;

import pe.a_2;

import pt.nos.libraries.data_repository.api.services.CatalogService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import di.providers.c_2;

/**
 * Builds a new CatalogRemoteDataSource per get(); it is the only source here that also receives a
 * Gson.
 */
public final class CatalogRemoteDataSource_Factory implements c_2 {
    private final a_2 apiRequestUseCaseProvider;

    private final a_2 contextProvider;

    private final a_2 gsonProvider;

    private final a_2 serviceProvider;

    private final a_2 appDictionaryErrorUseCaseProvider;

    /**
     * Five parameters share the type a_2, and the request use case comes first rather than the
     * context. The compiler cannot catch a reordering, so create() and newInstance() must keep
     * this order.
     */
    public CatalogRemoteDataSource_Factory(
            a_2 apiRequestUseCaseProvider,
            a_2 contextProvider,
            a_2 gsonProvider,
            a_2 serviceProvider,
            a_2 appDictionaryErrorUseCaseProvider
    ) {
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.serviceProvider = serviceProvider;
        this.appDictionaryErrorUseCaseProvider = appDictionaryErrorUseCaseProvider;
    }

    @Override
    public CatalogRemoteDataSource get() {
        // A provider wired to the wrong slot surfaces here as a ClassCastException, not at
        // construction.
        return newInstance(
                (ApiRequestUseCase) apiRequestUseCaseProvider.get(),
                (Context) contextProvider.get(),
                (Gson) gsonProvider.get(),
                (CatalogService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) appDictionaryErrorUseCaseProvider.get()
        );
    }

    public static CatalogRemoteDataSource_Factory create(
            a_2 apiRequestUseCaseProvider,
            a_2 contextProvider,
            a_2 gsonProvider,
            a_2 serviceProvider,
            a_2 appDictionaryErrorUseCaseProvider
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
     * Builds the source straight from dependencies that are already resolved, without providers.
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
