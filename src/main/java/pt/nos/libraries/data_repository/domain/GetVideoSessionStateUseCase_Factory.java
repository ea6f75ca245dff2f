/*
 * Supplies GetVideoSessionStateUseCase instances for Dagger from stored providers for the video
 * path and bootstrap repositories. On each get() it resolves both and passes them to the use case
 * constructor. The video path repository comes first in the constructor, create(), get() and
 * newInstance alike.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.VideoPathRepository;

import dagger.internal.Factory;

public final class GetVideoSessionStateUseCase_Factory implements Factory {
    private final Provider videoPathRepositoryProvider;

    private final Provider bootstrapRepositoryProvider;

    public GetVideoSessionStateUseCase_Factory(Provider videoPathRepositoryProvider,
            Provider bootstrapRepositoryProvider) {
        this.videoPathRepositoryProvider = videoPathRepositoryProvider;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    }

    @Override
    public GetVideoSessionStateUseCase get() {
        // Both repositories are fetched from the providers on every call, and because the Provider
        // fields are raw, these casts are the only type checks.
        return newInstance((VideoPathRepository) this.videoPathRepositoryProvider.get(), (BootstrapRepository) this.bootstrapRepositoryProvider.get());
    }

    public static GetVideoSessionStateUseCase_Factory create(Provider videoPathRepositoryProvider,
            Provider bootstrapRepositoryProvider) {
        return new GetVideoSessionStateUseCase_Factory(videoPathRepositoryProvider, bootstrapRepositoryProvider);
    }

    public static GetVideoSessionStateUseCase newInstance(VideoPathRepository videoPathRepository,
            BootstrapRepository bootstrapRepository) {
        return new GetVideoSessionStateUseCase(videoPathRepository, bootstrapRepository);
    }
}
