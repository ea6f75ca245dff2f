/*
 * Provides SearchRemoteDataSource objects to the dependency graph from four providers: a Context,
 * a SearchService, an AppDictionaryErrorUseCase and an ApiRequestUseCase. The factory comes from
 * create, and get pulls each dependency and hands the set to newInstance. newInstance is the
 * single point where SearchRemoteDataSource is constructed.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.SearchService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class SearchRemoteDataSource_Factory implements Factory {
    /**
     * There is no generic type on these providers, so the casts in get do the type checking and
     * throw ClassCastException for a misbound value.
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public SearchRemoteDataSource_Factory(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    /**
     * Every call resolves the four providers again; the factory holds no data source between
     * calls.
     */
    @Override
    public SearchRemoteDataSource get() {
        return newInstance((Context) contextProvider.get(), (SearchService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static SearchRemoteDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new SearchRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static SearchRemoteDataSource newInstance(Context context, SearchService service,
            AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new SearchRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
