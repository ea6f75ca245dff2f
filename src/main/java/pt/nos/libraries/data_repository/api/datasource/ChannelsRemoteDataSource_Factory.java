package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import pe.a_2;

import pt.nos.libraries.data_repository.api.services.ChannelsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import di.providers.c_2;

/**
 * Creates a new ChannelsRemoteDataSource each time get() runs; no instance is cached.
 */
public final class ChannelsRemoteDataSource_Factory implements c_2 {

    private final a_2 contextProvider;

    private final a_2 serviceProvider;

    private final a_2 getAppDictionaryErrorUseCaseProvider;

    private final a_2 apiRequestUseCaseProvider;

    /**
     * The expected order is context, service, error use case, request use case. All are a_2, so
     * swapping two still compiles.
     */
    public ChannelsRemoteDataSource_Factory(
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
    public ChannelsRemoteDataSource get() {
        // The casts check types only now; a misplaced provider throws ClassCastException here.
        return newInstance(
                (Context) contextProvider.get(),
                (ChannelsService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    public static ChannelsRemoteDataSource_Factory create(
            a_2 contextProvider,
            a_2 serviceProvider,
            a_2 getAppDictionaryErrorUseCaseProvider,
            a_2 apiRequestUseCaseProvider
    ) {
        return new ChannelsRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                getAppDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    /**
     * Constructs the source directly from resolved dependencies, for callers that do not go
     * through providers.
     */
    public static ChannelsRemoteDataSource newInstance(
            Context context,
            ChannelsService service,
            AppDictionaryErrorUseCase appDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase
    ) {
        return new ChannelsRemoteDataSource(context, service, appDictionaryErrorUseCase,
                apiRequestUseCase);
    }
}
