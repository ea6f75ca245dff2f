package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import pe.a_2;

import pt.nos.libraries.data_repository.api.services.DownloadItemsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import di.providers.c_2;

/**
 * Creates a new DownloadItemsRemoteDataSource on every get(); nothing is cached between calls.
 */
public final class DownloadItemsRemoteDataSource_Factory implements c_2 {

    private final a_2 contextProvider;

    private final a_2 serviceProvider;

    private final a_2 getAppDictionaryErrorUseCaseProvider;

    private final a_2 apiRequestUseCaseProvider;

    /**
     * The parameters must stay context, service, error use case, request use case. All share the
     * type a_2, so a reordering still compiles.
     */
    public DownloadItemsRemoteDataSource_Factory(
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
    public DownloadItemsRemoteDataSource get() {
        // A provider in the wrong position is caught only here, as a ClassCastException.
        return newInstance(
                (Context) contextProvider.get(),
                (DownloadItemsService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    public static DownloadItemsRemoteDataSource_Factory create(
            a_2 contextProvider,
            a_2 serviceProvider,
            a_2 getAppDictionaryErrorUseCaseProvider,
            a_2 apiRequestUseCaseProvider
    ) {
        return new DownloadItemsRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                getAppDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    /**
     * Builds the source from dependencies that are already resolved, without going through
     * providers.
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
