package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import pe.a_2;

import pt.nos.libraries.data_repository.api.services.ContentsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import di.providers.c_2;

/**
 * Produces a new ContentsRemoteDataSource on every get(); the factory keeps only providers.
 */
public final class ContentsRemoteDataSource_Factory implements c_2 {

    private final a_2 contextProvider;

    private final a_2 serviceProvider;

    private final a_2 appDictionaryErrorUseCaseProvider;

    private final a_2 apiRequestUseCaseProvider;

    /**
     * Keep the order context, service, error use case, request use case. Every parameter is a_2,
     * so the compiler will not flag a swap.
     */
    public ContentsRemoteDataSource_Factory(
            a_2 contextProvider,
            a_2 serviceProvider,
            a_2 appDictionaryErrorUseCaseProvider,
            a_2 apiRequestUseCaseProvider
    ) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.appDictionaryErrorUseCaseProvider = appDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public ContentsRemoteDataSource get() {
        // A provider placed in the wrong slot fails here with a ClassCastException.
        return newInstance(
                (Context) contextProvider.get(),
                (ContentsService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) appDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    public static ContentsRemoteDataSource_Factory create(
            a_2 contextProvider,
            a_2 serviceProvider,
            a_2 appDictionaryErrorUseCaseProvider,
            a_2 apiRequestUseCaseProvider
    ) {
        return new ContentsRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                appDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    /**
     * Builds the source from dependencies that are already resolved, with no provider lookups.
     */
    public static ContentsRemoteDataSource newInstance(
            Context context,
            ContentsService service,
            AppDictionaryErrorUseCase appDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase
    ) {
        return new ContentsRemoteDataSource(context, service, appDictionaryErrorUseCase,
                apiRequestUseCase);
    }
}
