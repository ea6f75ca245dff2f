package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.SearchService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import app.injection.InstanceFactory;

/**
 * Builds a SearchRemoteDataSource from four providers. No instance is cached, so every get()
 * yields a separate one.
 */
public final class SearchRemoteDataSource_Factory implements InstanceFactory {
    private final DaggerProvider contextProvider;

    private final DaggerProvider serviceProvider;

    private final DaggerProvider getAppDictionaryErrorUseCaseProvider;

    private final DaggerProvider apiRequestUseCaseProvider;

    public SearchRemoteDataSource_Factory(DaggerProvider contextProvider,
            DaggerProvider serviceProvider, DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public SearchRemoteDataSource get() {
        // The four providers are resolved on each call, in constructor order. A provider returning
        // another type throws ClassCastException at the cast.
        return newInstance((Context) contextProvider.get(), (SearchService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    /**
     * Same result as the public constructor.
     */
    public static SearchRemoteDataSource_Factory create(DaggerProvider contextProvider,
            DaggerProvider serviceProvider, DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        return new SearchRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    /**
     * Static path for callers that already hold all four dependencies.
     */
    public static SearchRemoteDataSource newInstance(Context context, SearchService service,
            AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new SearchRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
