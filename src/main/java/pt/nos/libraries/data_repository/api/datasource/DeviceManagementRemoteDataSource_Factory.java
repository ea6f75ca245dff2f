/*
 * Produces DeviceManagementRemoteDataSource objects from four providers: context, device
 * management service, dictionary error use case and API request use case. The providers are only
 * stored by the constructor and create(). get() fetches and casts each dependency and forwards
 * them to newInstance, which invokes the data source constructor.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.DeviceManagementService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class DeviceManagementRemoteDataSource_Factory implements Factory {

    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    /**
     * The order is context, service, error use case, request use case. Since all are Provider, a
     * swapped pair compiles without complaint.
     */
    public DeviceManagementRemoteDataSource_Factory(
            Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        // No value is fetched at construction, so a null or wrong provider goes unnoticed until
        // get().
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public DeviceManagementRemoteDataSource get() {
        // Each call yields a new data source; provider reads follow the parameter order, and a
        // provider of the wrong type throws ClassCastException at its cast.
        return newInstance(
                (Context) contextProvider.get(),
                (DeviceManagementService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static DeviceManagementRemoteDataSource_Factory create(
            Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        return new DeviceManagementRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                getAppDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    /**
     * Takes the four dependencies directly, so a caller holding them needs no providers.
     */
    public static DeviceManagementRemoteDataSource newInstance(
            Context context,
            DeviceManagementService service,
            AppDictionaryErrorUseCase appDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase
    ) {
        return new DeviceManagementRemoteDataSource(context, service, appDictionaryErrorUseCase,
                apiRequestUseCase);
    }
}
