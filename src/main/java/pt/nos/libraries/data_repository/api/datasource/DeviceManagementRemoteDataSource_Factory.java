package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import pe.a_2;

import pt.nos.libraries.data_repository.api.services.DeviceManagementService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import di.providers.c_2;

/**
 * Returns a new DeviceManagementRemoteDataSource from each get(); no built instance is held.
 */
public final class DeviceManagementRemoteDataSource_Factory implements c_2 {

    private final a_2 contextProvider;

    private final a_2 serviceProvider;

    private final a_2 getAppDictionaryErrorUseCaseProvider;

    private final a_2 apiRequestUseCaseProvider;

    /**
     * The order is context, service, error use case, request use case. Since all are a_2, a
     * swapped pair compiles without complaint.
     */
    public DeviceManagementRemoteDataSource_Factory(
            a_2 contextProvider,
            a_2 serviceProvider,
            a_2 getAppDictionaryErrorUseCaseProvider,
            a_2 apiRequestUseCaseProvider
    ) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public DeviceManagementRemoteDataSource get() {
        // Each call asks every provider again; a wrong provider type fails here at the cast.
        return newInstance(
                (Context) contextProvider.get(),
                (DeviceManagementService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    public static DeviceManagementRemoteDataSource_Factory create(
            a_2 contextProvider,
            a_2 serviceProvider,
            a_2 getAppDictionaryErrorUseCaseProvider,
            a_2 apiRequestUseCaseProvider
    ) {
        return new DeviceManagementRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                getAppDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    /**
     * Builds the source directly from resolved dependencies, skipping the providers.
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
