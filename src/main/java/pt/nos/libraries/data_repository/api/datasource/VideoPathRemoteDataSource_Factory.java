/*
 * Creates VideoPathRemoteDataSource objects from four Providers: Context, VideoPathService,
 * AppDictionaryErrorUseCase and ApiRequestUseCase. create() and the public constructor produce the
 * same stored-provider factory. get() resolves the providers on demand, and newInstance takes
 * already-resolved values for callers that have them.
 */
package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.services.VideoPathService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import dagger.internal.Factory;

public final class VideoPathRemoteDataSource_Factory implements Factory {
    private final Provider contextProvider;

    private final Provider serviceProvider;

    private final Provider getAppDictionaryErrorUseCaseProvider;

    private final Provider apiRequestUseCaseProvider;

    public VideoPathRemoteDataSource_Factory(Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public VideoPathRemoteDataSource get() {
        // Nothing is cached here: each call resolves all four providers and returns a fresh
        // VideoPathRemoteDataSource. Whether the service or use cases are shared depends only on
        // how the providers are bound.
        return newInstance((Context) contextProvider.get(), (VideoPathService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static VideoPathRemoteDataSource_Factory create(Provider contextProvider,
            Provider serviceProvider,
            Provider getAppDictionaryErrorUseCaseProvider,
            Provider apiRequestUseCaseProvider) {
        return new VideoPathRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    /**
     * This path builds the data source directly, without providers. get() delegates to it after
     * casting, so any change to the constructor's arguments only needs to be made here.
     */
    public static VideoPathRemoteDataSource newInstance(Context context,
            VideoPathService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new VideoPathRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
