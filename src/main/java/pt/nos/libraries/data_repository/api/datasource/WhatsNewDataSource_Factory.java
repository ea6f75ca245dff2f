/*
 * Produces WhatsNewDataSource instances for Dagger by holding a Provider for each of four
 * dependencies: a Context, a WhatsNewService, an AppDictionaryErrorUseCase and an
 * ApiRequestUseCase. Each time get() is called, it resolves them and passes them to the static
 * newInstance builder.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.WhatsNewService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class WhatsNewDataSource_Factory implements Factory {
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public WhatsNewDataSource_Factory(Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public WhatsNewDataSource get() {
        // The four arguments are evaluated left to right, so the context provider is queried first
        // and the request use case provider last. If an earlier provider throws, the later ones
        // are never called.
        return newInstance((Context) contextProvider.get(), (WhatsNewService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    /**
     * Static entry point that wraps the same providers in a new factory without resolving any of
     * them.
     */
    public static WhatsNewDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new WhatsNewDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static WhatsNewDataSource newInstance(Context context, WhatsNewService service,
            AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new WhatsNewDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
