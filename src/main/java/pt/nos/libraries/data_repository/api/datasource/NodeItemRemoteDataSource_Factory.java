package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.NodeItemService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import app.injection.InstanceFactory;

/**
 * Builds a NodeItemRemoteDataSource from four providers. It holds no instance, so each get() call
 * yields a new one.
 */
public final class NodeItemRemoteDataSource_Factory implements InstanceFactory {
    private final DaggerProvider contextProvider;

    private final DaggerProvider serviceProvider;

    private final DaggerProvider getAppDictionaryErrorUseCaseProvider;

    private final DaggerProvider apiRequestUseCaseProvider;

    public NodeItemRemoteDataSource_Factory(DaggerProvider contextProvider,
            DaggerProvider serviceProvider, DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public NodeItemRemoteDataSource get() {
        // Providers are resolved in constructor order on every call. The casts throw
        // ClassCastException if a provider hands back a different type.
        return newInstance((Context) contextProvider.get(), (NodeItemService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    /**
     * Same result as calling the constructor.
     */
    public static NodeItemRemoteDataSource_Factory create(DaggerProvider contextProvider,
            DaggerProvider serviceProvider, DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        return new NodeItemRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    /**
     * Lets callers that already hold the four dependencies skip the providers. Keep the argument
     * order in step with the data source constructor.
     */
    public static NodeItemRemoteDataSource newInstance(Context context,
            NodeItemService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new NodeItemRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
