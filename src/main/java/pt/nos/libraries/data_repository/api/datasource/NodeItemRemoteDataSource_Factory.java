/*
 * Assembles NodeItemRemoteDataSource instances for injection. Four providers supply a Context, a
 * NodeItemService, an AppDictionaryErrorUseCase and an ApiRequestUseCase. create stores them in a
 * new factory, get draws one value from each and forwards them to newInstance, and only
 * newInstance calls the constructor.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.NodeItemService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class NodeItemRemoteDataSource_Factory implements Factory {
    /**
     * Kept as raw Provider, so nothing checks value types until the casts in get; a wrong binding
     * throws ClassCastException there.
     */
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public NodeItemRemoteDataSource_Factory(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    /**
     * Each call constructs a distinct data source. Whether its dependencies are shared depends on
     * what the providers return.
     */
    @Override
    public NodeItemRemoteDataSource get() {
        return newInstance((Context) contextProvider.get(), (NodeItemService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static NodeItemRemoteDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider, Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new NodeItemRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    public static NodeItemRemoteDataSource newInstance(Context context,
            NodeItemService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new NodeItemRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
