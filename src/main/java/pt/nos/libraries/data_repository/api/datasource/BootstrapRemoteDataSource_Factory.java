package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import pe.a_2;

import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import di.providers.c_2;

/**
 * Builds a new BootstrapRemoteDataSource per get(); unlike most siblings it takes no
 * ApiRequestUseCase.
 */
public final class BootstrapRemoteDataSource_Factory implements c_2 {
    private final a_2 serviceProvider;

    private final a_2 contextProvider;

    private final a_2 getAppDictionaryErrorUseCaseProvider;

    /**
     * The order is service, context, error use case. All three are a_2, so a swap compiles and
     * fails only when get() casts.
     */
    public BootstrapRemoteDataSource_Factory(
            a_2 serviceProvider,
            a_2 contextProvider,
            a_2 getAppDictionaryErrorUseCaseProvider
    ) {
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
    }

    @Override
    public BootstrapRemoteDataSource get() {
        // Every call pulls fresh values from all three providers.
        return newInstance(
                (BootstrapService) serviceProvider.get(),
                (Context) contextProvider.get(),
                (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get()
        );
    }

    public static BootstrapRemoteDataSource_Factory create(
            a_2 serviceProvider,
            a_2 contextProvider,
            a_2 getAppDictionaryErrorUseCaseProvider
    ) {
        return new BootstrapRemoteDataSource_Factory(
                serviceProvider,
                contextProvider,
                getAppDictionaryErrorUseCaseProvider
        );
    }

    public static BootstrapRemoteDataSource newInstance(
            BootstrapService service,
            Context context,
            AppDictionaryErrorUseCase appDictionaryErrorUseCase
    ) {
        return new BootstrapRemoteDataSource(service, context, appDictionaryErrorUseCase);
    }
}
