/*
 * Wires RemoteDevicesDataSource objects for injection from four providers: Context,
 * RemoteDevicesService, AppDictionaryErrorUseCase and ApiRequestUseCase. Dependencies flow from
 * create, which captures the providers, to get, which resolves each one. From there they pass to
 * newInstance, which calls the RemoteDevicesDataSource constructor with the values in that same
 * order.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.RemoteDevicesService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class RemoteDevicesDataSource_Factory implements Factory {
    /**
     * The providers carry no type parameter, so get must cast each result; a provider bound to the
     * wrong type fails with ClassCastException during get.
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public RemoteDevicesDataSource_Factory(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    /**
     * Nothing is reused between calls; each call produces a new RemoteDevicesDataSource from
     * freshly resolved dependencies.
     */
    @Override
    public RemoteDevicesDataSource get() {
        return newInstance((Context) contextProvider.get(), (RemoteDevicesService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static RemoteDevicesDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new RemoteDevicesDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static RemoteDevicesDataSource newInstance(Context context,
            RemoteDevicesService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new RemoteDevicesDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
