package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import pe.a_2;

import pt.nos.libraries.data_repository.api.services.ActionService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import di.providers.c_2;

/**
 * Makes a new ActionRemoteDataSource on each get(); it holds providers only, never a built
 * instance.
 */
public final class ActionRemoteDataSource_Factory implements c_2 {
    private final a_2 contextProvider;

    private final a_2 serviceProvider;

    private final a_2 appDictionaryErrorUseCaseProvider;

    private final a_2 apiRequestUseCaseProvider;

    /**
     * All four parameters share the type a_2, so a swapped pair still compiles; keep the order
     * context, service, error use case, request use case.
     */
    public ActionRemoteDataSource_Factory(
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
    public ActionRemoteDataSource get() {
        // A mismatched provider only shows up here, as a ClassCastException from the cast.
        return newInstance(
                (Context) contextProvider.get(),
                (ActionService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) appDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    public static ActionRemoteDataSource_Factory create(
            a_2 contextProvider,
            a_2 serviceProvider,
            a_2 appDictionaryErrorUseCaseProvider,
            a_2 apiRequestUseCaseProvider
    ) {
        return new ActionRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                appDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    /**
     * Builds the source directly from dependencies that are already resolved, bypassing the
     * providers.
     */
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
