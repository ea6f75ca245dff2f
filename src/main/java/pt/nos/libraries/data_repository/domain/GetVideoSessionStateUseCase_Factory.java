package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.VideoPathRepository;

import di.providers.ScopedProvider;

/**
 * Factory for GetVideoSessionStateUseCase. The video path repository comes before bootstrap in
 * every signature here.
 */
public final class GetVideoSessionStateUseCase_Factory implements ScopedProvider {
    private final DaggerProvider videoPathRepositoryProvider;

    private final DaggerProvider bootstrapRepositoryProvider;

    public GetVideoSessionStateUseCase_Factory(DaggerProvider videoPathRepositoryProvider,
            DaggerProvider bootstrapRepositoryProvider) {
        this.videoPathRepositoryProvider = videoPathRepositoryProvider;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    }

    @Override
    public GetVideoSessionStateUseCase get() {
        // Each call resolves both providers and builds a new instance. Both providers share one
        // type, so swapping the constructor arguments would compile and fail only at these casts.
        return newInstance((VideoPathRepository) this.videoPathRepositoryProvider.get(), (BootstrapRepository) this.bootstrapRepositoryProvider.get());
    }

    public static GetVideoSessionStateUseCase_Factory create(DaggerProvider videoPathRepositoryProvider,
            DaggerProvider bootstrapRepositoryProvider) {
        return new GetVideoSessionStateUseCase_Factory(videoPathRepositoryProvider, bootstrapRepositoryProvider);
    }

    public static GetVideoSessionStateUseCase newInstance(VideoPathRepository videoPathRepository,
            BootstrapRepository bootstrapRepository) {
        return new GetVideoSessionStateUseCase(videoPathRepository, bootstrapRepository);
    }
}
