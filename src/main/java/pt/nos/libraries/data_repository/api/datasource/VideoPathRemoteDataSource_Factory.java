package pt.nos.libraries.data_repository.api.datasource;

import android.content.Context;

import provider.DaggerProvider;

import pt.nos.libraries.data_repository.api.services.VideoPathService;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase;

import di.providers.ScopedProvider;

/**
 * Factory for VideoPathRemoteDataSource that keeps no instance between calls; get() always
 * constructs a new one.
 */
public final class VideoPathRemoteDataSource_Factory implements ScopedProvider {
    private final DaggerProvider contextProvider;

    private final DaggerProvider serviceProvider;

    private final DaggerProvider getAppDictionaryErrorUseCaseProvider;

    private final DaggerProvider apiRequestUseCaseProvider;

    public VideoPathRemoteDataSource_Factory(DaggerProvider contextProvider,
            DaggerProvider serviceProvider,
            DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        // Storing without resolving defers every dependency lookup to get(), so providers may be
        // wired before their values exist.
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.getAppDictionaryErrorUseCaseProvider = getAppDictionaryErrorUseCaseProvider;
        this.apiRequestUseCaseProvider = apiRequestUseCaseProvider;
    }

    @Override
    public VideoPathRemoteDataSource get() {
        // If any provider throws or returns the wrong type, no data source is built.
        return newInstance((Context) contextProvider.get(), (VideoPathService) serviceProvider.get(), (AppDictionaryErrorUseCase) getAppDictionaryErrorUseCaseProvider.get(), (ApiRequestUseCase) apiRequestUseCaseProvider.get());
    }

    public static VideoPathRemoteDataSource_Factory create(DaggerProvider contextProvider,
            DaggerProvider serviceProvider,
            DaggerProvider getAppDictionaryErrorUseCaseProvider,
            DaggerProvider apiRequestUseCaseProvider) {
        return new VideoPathRemoteDataSource_Factory(contextProvider, serviceProvider, getAppDictionaryErrorUseCaseProvider, apiRequestUseCaseProvider);
    }

    /**
     * Direct construction path for callers that already hold the four dependencies.
     */
    public static VideoPathRemoteDataSource newInstance(Context context,
            VideoPathService service, AppDictionaryErrorUseCase getAppDictionaryErrorUseCase,
            ApiRequestUseCase apiRequestUseCase) {
        return new VideoPathRemoteDataSource(context, service, getAppDictionaryErrorUseCase, apiRequestUseCase);
    }
}
