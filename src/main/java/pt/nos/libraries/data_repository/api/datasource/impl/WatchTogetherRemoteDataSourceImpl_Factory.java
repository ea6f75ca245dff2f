package pt.nos.libraries.data_repository.api.datasource.impl;

import android.content.Context;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.WatchTogetherService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import di.providers.ScopedProvider;

/**
 * Yields a new WatchTogetherRemoteDataSourceImpl on every get(); no instance is shared between
 * calls.
 */
public final class WatchTogetherRemoteDataSourceImpl_Factory implements ScopedProvider {
    private final DaggerProvider contextProvider;

    private final DaggerProvider serviceProvider;

    private final DaggerProvider getAppDictionaryErrorUseCaseProvider;

    private final DaggerProvider apiRequestUseCaseProvider;

    public WatchTogetherRemoteDataSourceImpl_Factory(DaggerProvider contextProvider,
            DaggerProvider serviceProvider,
            DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        // Providers are kept unresolved, so the context, service and use cases are looked up only
        // when get() runs.
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public WatchTogetherRemoteDataSourceImpl get() {
        // Dependencies resolve in parameter order. A provider returning an unexpected type stops
        // construction with ClassCastException.
        return newInstance((Context) contextProvider.get(), (WatchTogetherService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static WatchTogetherRemoteDataSourceImpl_Factory create(
            DaggerProvider contextProvider,
            DaggerProvider serviceProvider,
            DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        return new WatchTogetherRemoteDataSourceImpl_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    /**
     * Returns the concrete implementation type, for callers that already hold the four
     * dependencies.
     */
    public static WatchTogetherRemoteDataSourceImpl newInstance(Context context,
            WatchTogetherService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new WatchTogetherRemoteDataSourceImpl(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
