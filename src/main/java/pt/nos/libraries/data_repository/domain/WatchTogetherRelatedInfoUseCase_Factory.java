package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.interfaces.WatchTogetherRepository;

import di.providers.ScopedProvider;

/**
 * Factory for WatchTogetherRelatedInfoUseCase. The watch-together dependency is typed by its
 * interface, so the provider may supply any WatchTogetherRepository implementation.
 */
public final class WatchTogetherRelatedInfoUseCase_Factory implements ScopedProvider {
    private final DaggerProvider watchTogetherRepositoryProvider;

    private final DaggerProvider profileRepositoryProvider;

    public WatchTogetherRelatedInfoUseCase_Factory(
            DaggerProvider watchTogetherRepositoryProvider,
            DaggerProvider profileRepositoryProvider) {
        this.watchTogetherRepositoryProvider = watchTogetherRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public WatchTogetherRelatedInfoUseCase get() {
        // Resolves the watch-together provider, then the profile provider, on each call and builds
        // a new instance. A swapped pair compiles but fails at these casts.
        return newInstance((WatchTogetherRepository) this.watchTogetherRepositoryProvider.get(), (ProfileRepository) this.profileRepositoryProvider.get());
    }

    public static WatchTogetherRelatedInfoUseCase_Factory create(DaggerProvider watchTogetherRepositoryProvider,
            DaggerProvider profileRepositoryProvider) {
        return new WatchTogetherRelatedInfoUseCase_Factory(watchTogetherRepositoryProvider, profileRepositoryProvider);
    }

    public static WatchTogetherRelatedInfoUseCase newInstance(WatchTogetherRepository watchTogetherRepository,
            ProfileRepository profileRepository) {
        return new WatchTogetherRelatedInfoUseCase(watchTogetherRepository, profileRepository);
    }
}
