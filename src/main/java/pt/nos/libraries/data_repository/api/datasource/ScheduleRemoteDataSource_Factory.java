/*
 * Constructs ScheduleRemoteDataSource instances for injection from providers of a Context, a
 * ScheduleService, an AppDictionaryErrorUseCase and an ApiRequestUseCase. create builds the
 * factory, and get resolves the providers and delegates to newInstance. The resulting data source
 * is the type that SchedulePagingSource_Factory receives through its
 * scheduleRemoteDataSourceProvider.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.ScheduleService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class ScheduleRemoteDataSource_Factory implements Factory {
    /**
     * Untyped providers; their values are checked only by the casts in get, which throw
     * ClassCastException if a binding is wrong.
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public ScheduleRemoteDataSource_Factory(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    /**
     * Calls each provider once per invocation and always returns a newly constructed
     * ScheduleRemoteDataSource.
     */
    @Override
    public ScheduleRemoteDataSource get() {
        return newInstance((Context) contextProvider.get(), (ScheduleService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static ScheduleRemoteDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new ScheduleRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static ScheduleRemoteDataSource newInstance(Context context,
            ScheduleService scheduleService, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new ScheduleRemoteDataSource(context, scheduleService, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
