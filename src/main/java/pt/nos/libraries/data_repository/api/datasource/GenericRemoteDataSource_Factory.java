package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import pe.a_2;

import pt.nos.libraries.data_repository.api.services.GenericService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import di.providers.c_2;

/**
 * Yields a new GenericRemoteDataSource from each get(); only providers are stored.
 */
public final class GenericRemoteDataSource_Factory implements c_2 {

    private final a_2 contextProvider;

    private final a_2 serviceProvider;

    private final a_2 getAppDictionaryErrorUseCaseProvider;

    private final a_2 apiRequestUseCaseProvider;

    /**
     * Expected order: context, service, error use case, request use case. Every parameter is a_2,
     * so swapping two still compiles.
     */
    public GenericRemoteDataSource_Factory(
            a_2 contextProvider,
            a_2 serviceProvider,
            a_2 getAppDictionaryErrorUseCaseProvider,
            a_2 apiRequestUseCaseProvider
    ) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public GenericRemoteDataSource get() {
        // Types are checked only by these casts; a misplaced provider throws ClassCastException
        // here.
        return newInstance(
                (Context) contextProvider.get(),
                (GenericService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    public static GenericRemoteDataSource_Factory create(
            a_2 contextProvider,
            a_2 serviceProvider,
            a_2 getAppDictionaryErrorUseCaseProvider,
            a_2 apiRequestUseCaseProvider
    ) {
        return new GenericRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                getAppDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    /**
     * Constructs the source straight from resolved dependencies, for callers without providers.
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
