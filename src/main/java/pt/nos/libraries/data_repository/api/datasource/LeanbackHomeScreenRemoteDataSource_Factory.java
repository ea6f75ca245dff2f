/*
 * Creates LeanbackHomeScreenRemoteDataSource instances for injection from four providers: a
 * Context, a LeanbackHomeScreenService, an AppDictionaryErrorUseCase and an ApiRequestUseCase.
 * create wraps the providers in a factory, and get resolves them and passes the values through
 * newInstance. newInstance is the one place where the constructor is called, and it also serves
 * callers that already hold the dependencies.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.LeanbackHomeScreenService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class LeanbackHomeScreenRemoteDataSource_Factory implements Factory {
    /**
     * Held unparameterised, so type checking happens only at the casts in get, where a mismatched
     * value raises ClassCastException.
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public LeanbackHomeScreenRemoteDataSource_Factory(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    /**
     * Nothing is cached here: each call reads all four providers, context first, and returns a
     * fresh data source.
     */
    @Override
    public LeanbackHomeScreenRemoteDataSource get() {
        return newInstance((Context) contextProvider.get(), (LeanbackHomeScreenService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static LeanbackHomeScreenRemoteDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new LeanbackHomeScreenRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    /**
     * Skips the providers entirely; the arguments go straight to the constructor in the same
     * order.
     */
    public static LeanbackHomeScreenRemoteDataSource newInstance(Context context,
            LeanbackHomeScreenService service,
            AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new LeanbackHomeScreenRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
