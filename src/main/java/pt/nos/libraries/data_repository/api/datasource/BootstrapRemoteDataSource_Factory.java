/*
 * Produces BootstrapRemoteDataSource objects from three providers: bootstrap service, context and
 * dictionary error use case. Unlike the other data source factories here it takes no API request
 * use case, and the service comes before the context. get() fetches each dependency, casts it and
 * passes it to newInstance, which calls the constructor; create() is a static shortcut for the
 * constructor.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class BootstrapRemoteDataSource_Factory implements Factory {
    private final Provider serviceProvider;

    private final Provider contextProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    /**
     * The order is service, context, error use case. All three are Provider, so a swap compiles and
     * fails only when get() casts.
     */
    public BootstrapRemoteDataSource_Factory(
            Provider serviceProvider,
            Provider contextProvider,
            Provider getAppDictionaryErrorUseCaseProvider
    ) {
        // A null provider is stored as is and fails only inside get().
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
    }

    @Override
    public BootstrapRemoteDataSource get() {
        // Every call yields a new data source; providers are read in service, context, error use
        // case order.
        return newInstance(
                (BootstrapService) serviceProvider.get(),
                (Context) contextProvider.get(),
                (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get()
        );
    }

    public static BootstrapRemoteDataSource_Factory create(
            Provider serviceProvider,
            Provider contextProvider,
            Provider getAppDictionaryErrorUseCaseProvider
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
