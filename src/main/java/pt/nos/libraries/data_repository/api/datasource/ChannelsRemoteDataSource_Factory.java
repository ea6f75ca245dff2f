/*
 * Produces ChannelsRemoteDataSource objects from four providers: context, channels service,
 * dictionary error use case and API request use case. The constructor and create() store the
 * providers without fetching anything. get() reads each provider, casts its raw Object result and
 * hands the four values to newInstance, which calls the data source constructor in the same order.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.ChannelsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class ChannelsRemoteDataSource_Factory implements Factory {

    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    /**
     * The expected order is context, service, error use case, request use case. All are Provider, so
     * swapping two still compiles.
     */
    public ChannelsRemoteDataSource_Factory(
            Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        // No null check here; a null provider throws NullPointerException only when get() reaches
        // it.
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public ChannelsRemoteDataSource get() {
        // A new data source per call; providers are read context first, and a wrong type fails at
        // its cast with ClassCastException.
        return newInstance(
                (Context) contextProvider.get(),
                (ChannelsService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    public static ChannelsRemoteDataSource_Factory create(
            Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        return new ChannelsRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                getAppDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    /**
     * Builds the data source straight from ready dependencies, bypassing the providers entirely.
     */
    public static ChannelsRemoteDataSource newInstance(
            Context context,
            ChannelsService service,
            AppDictionaryErrorUseCase appDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase
    ) {
        return new ChannelsRemoteDataSource(context, service, appDictionaryErrorUseCase,
                apiRequestUseCase);
    }
}
