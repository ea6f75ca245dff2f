/*
 * Creates SettingsRemoteDataSource objects for injection, drawing a Context, a SettingsService, an
 * AppDictionaryErrorUseCase and an ApiRequestUseCase from providers. After create captures the
 * providers, get resolves them in that order and passes the results to newInstance. Callers that
 * already hold the dependencies can also invoke newInstance directly.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.SettingsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class SettingsRemoteDataSource_Factory implements Factory {
    /**
     * Raw Provider fields; only the casts in get enforce the expected types, failing with
     * ClassCastException on a mismatch.
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public SettingsRemoteDataSource_Factory(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    /**
     * Each call yields a separate SettingsRemoteDataSource. Whether the underlying service or use
     * cases are shared depends solely on the providers.
     */
    @Override
    public SettingsRemoteDataSource get() {
        return newInstance((Context) contextProvider.get(), (SettingsService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static SettingsRemoteDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new SettingsRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static SettingsRemoteDataSource newInstance(Context context,
            SettingsService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new SettingsRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
