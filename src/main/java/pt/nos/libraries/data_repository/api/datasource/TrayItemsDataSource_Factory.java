/*
 * Builds TrayItemsDataSource objects for Dagger from four javax.inject Providers holding a
 * Context, a TrayItemsService, an AppDictionaryErrorUseCase and an ApiRequestUseCase. Construction
 * only stores the providers. get() later pulls one value from each provider and passes them to
 * newInstance, which is the only place that calls the data source constructor.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.TrayItemsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class TrayItemsDataSource_Factory implements Factory {
    /**
     * These are raw Provider fields, so the type of what they return is checked only by the casts
     * in get().
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public TrayItemsDataSource_Factory(Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public TrayItemsDataSource get() {
        // Each call queries every provider again, left to right as the arguments are written, and
        // builds a new TrayItemsDataSource. A provider that returns the wrong type fails here with
        // ClassCastException.
        return newInstance((Context) contextProvider.get(), (TrayItemsService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static TrayItemsDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new TrayItemsDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static TrayItemsDataSource newInstance(Context context, TrayItemsService service,
            AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new TrayItemsDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
