package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.ScheduleService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import app.injection.InstanceFactory;

/**
 * Builds a ScheduleRemoteDataSource from four providers. It holds no instance, so each get() call
 * creates a new one.
 */
public final class ScheduleRemoteDataSource_Factory implements InstanceFactory {
    private final DaggerProvider contextProvider;

    private final DaggerProvider serviceProvider;

    private final DaggerProvider getAppDictionaryErrorUseCaseProvider;

    private final DaggerProvider apiRequestUseCaseProvider;

    public ScheduleRemoteDataSource_Factory(DaggerProvider contextProvider,
            DaggerProvider serviceProvider, DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public ScheduleRemoteDataSource get() {
        // Providers are read in constructor order: context, service, error use case, request use
        // case. A provider of the wrong type fails here with ClassCastException.
        return newInstance((Context) contextProvider.get(), (ScheduleService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    /**
     * Equivalent to the constructor.
     */
    public static ScheduleRemoteDataSource_Factory create(DaggerProvider contextProvider,
            DaggerProvider serviceProvider, DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        return new ScheduleRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    /**
     * Builds the source straight from dependencies that are already resolved, bypassing the
     * providers.
     */
    public static ScheduleRemoteDataSource newInstance(Context context,
            ScheduleService scheduleService, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new ScheduleRemoteDataSource(context, scheduleService, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
