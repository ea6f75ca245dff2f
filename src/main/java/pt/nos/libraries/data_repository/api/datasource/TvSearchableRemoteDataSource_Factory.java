/*
 * Supplies TvSearchableRemoteDataSource instances to Dagger. It keeps four Providers, for the
 * Context, the TvSearchableService, the AppDictionaryErrorUseCase and the ApiRequestUseCase, and
 * resolves them only when get() runs. The results go through newInstance, so Dagger and direct
 * callers build the data source the same way.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.TvSearchableService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class TvSearchableRemoteDataSource_Factory implements Factory {
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until the first
     * get().
     */
    public TvSearchableRemoteDataSource_Factory(Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public TvSearchableRemoteDataSource get() {
        // Fetches the context, service, error use case and request use case in that order and
        // casts each to the constructor's parameter type. Repeated calls produce separate data
        // source objects, each built from whatever the providers return at that time.
        return newInstance((Context) contextProvider.get(), (TvSearchableService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static TvSearchableRemoteDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new TvSearchableRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static TvSearchableRemoteDataSource newInstance(Context context,
            TvSearchableService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new TvSearchableRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
