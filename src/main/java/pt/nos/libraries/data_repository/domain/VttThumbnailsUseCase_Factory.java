/*
 * Creates VttThumbnailsUseCase instances for Dagger. Each get() resolves the video path repository
 * from the stored provider and passes it to the use case constructor.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.VideoPathRepository;

import dagger.internal.Factory;

public final class VttThumbnailsUseCase_Factory implements Factory {
    private final Provider videoPathRepositoryProvider;

    public VttThumbnailsUseCase_Factory(Provider videoPathRepositoryProvider) {
        this.videoPathRepositoryProvider = videoPathRepositoryProvider;
    }

    @Override
    public VttThumbnailsUseCase get() {
        // Nothing is cached, so each call returns a new use case around whatever the provider
        // yields.
        return newInstance((VideoPathRepository) this.videoPathRepositoryProvider.get());
    }

    public static VttThumbnailsUseCase_Factory create(Provider videoPathRepositoryProvider) {
        return new VttThumbnailsUseCase_Factory(videoPathRepositoryProvider);
    }

    public static VttThumbnailsUseCase newInstance(VideoPathRepository videoPathRepository) {
        return new VttThumbnailsUseCase(videoPathRepository);
    }
}
