package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.VideoPathRepository;

import di.providers.ScopedProvider;

/**
 * Factory for VttThumbnailsUseCase, depending only on the video path repository provider.
 */
public final class VttThumbnailsUseCase_Factory implements ScopedProvider {
    private final DaggerProvider videoPathRepositoryProvider;

    public VttThumbnailsUseCase_Factory(DaggerProvider videoPathRepositoryProvider) {
        this.videoPathRepositoryProvider = videoPathRepositoryProvider;
    }

    @Override
    public VttThumbnailsUseCase get() {
        // Every call reads the provider and returns a new use case. A value that is not a
        // VideoPathRepository fails at the cast.
        return newInstance((VideoPathRepository) this.videoPathRepositoryProvider.get());
    }

    public static VttThumbnailsUseCase_Factory create(DaggerProvider videoPathRepositoryProvider) {
        return new VttThumbnailsUseCase_Factory(videoPathRepositoryProvider);
    }

    public static VttThumbnailsUseCase newInstance(VideoPathRepository videoPathRepository) {
        return new VttThumbnailsUseCase(videoPathRepository);
    }
}
