package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.SettingsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import app.injection.InstanceFactory;

/**
 * Builds a SettingsRemoteDataSource from four providers. Nothing is kept, so each get() call
 * constructs a new instance.
 */
public final class SettingsRemoteDataSource_Factory implements InstanceFactory {
    private final DaggerProvider contextProvider;

    private final DaggerProvider serviceProvider;

    private final DaggerProvider getAppDictionaryErrorUseCaseProvider;

    private final DaggerProvider apiRequestUseCaseProvider;

    public SettingsRemoteDataSource_Factory(DaggerProvider contextProvider,
            DaggerProvider serviceProvider, DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public SettingsRemoteDataSource get() {
        // Context, service, error use case and request use case are fetched in that order every
        // call. A mistyped value raises ClassCastException.
        return newInstance((Context) contextProvider.get(), (SettingsService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static SettingsRemoteDataSource_Factory create(DaggerProvider contextProvider,
            DaggerProvider serviceProvider, DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        return new SettingsRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    /**
     * Lets callers build the source without providers. The argument order must stay aligned with
     * the data source constructor.
     */
    public static SettingsRemoteDataSource newInstance(Context context,
            SettingsService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new SettingsRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
