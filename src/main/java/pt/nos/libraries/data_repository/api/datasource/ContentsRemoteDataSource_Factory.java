/*
 * Produces ContentsRemoteDataSource objects from providers of a context, a contents service, a
 * dictionary error use case and an API request use case. Construction and create() only keep the
 * providers. get() fetches the four dependencies, casts each from Object and passes them to
 * newInstance, which calls the constructor with them unchanged.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.ContentsService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class ContentsRemoteDataSource_Factory implements Factory {

    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider appDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    /**
     * Keep the order context, service, error use case, request use case. Every parameter is Provider,
     * so the compiler will not flag a swap.
     */
    public ContentsRemoteDataSource_Factory(
            Provider contextProvider,
            Provider serviceProvider,
            Provider appDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        // Providers are kept as given; a null one is noticed only when get() calls it.
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.appDictionaryErrorUseCaseProvider = appDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public ContentsRemoteDataSource get() {
        // Every call builds a fresh data source from four provider reads, made in parameter order;
        // a mismatched provider throws ClassCastException at its cast.
        return newInstance(
                (Context) contextProvider.get(),
                (ContentsService) serviceProvider.get(),
                (AppDictionaryErrorUseCase) appDictionaryErrorUseCaseProvider.get(),
                (ApiRequestUseCase) apiRequestUseCaseProvider.get()
        );
    }

    public static ContentsRemoteDataSource_Factory create(
            Provider contextProvider,
            Provider serviceProvider,
            Provider appDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider
    ) {
        return new ContentsRemoteDataSource_Factory(
                contextProvider,
                serviceProvider,
                appDictionaryErrorUseCaseProvider,
                apiRequestUseCaseProvider
        );
    }

    /**
     * Use this to build the data source from dependencies already at hand, with no providers
     * involved.
     */
    public static ContentsRemoteDataSource newInstance(
            Context context,
            ContentsService service,
            AppDictionaryErrorUseCase appDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase
    ) {
        return new ContentsRemoteDataSource(context, service, appDictionaryErrorUseCase,
                apiRequestUseCase);
    }
}
