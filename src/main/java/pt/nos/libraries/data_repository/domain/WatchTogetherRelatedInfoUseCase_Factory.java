/*
 * Builds WatchTogetherRelatedInfoUseCase objects for Dagger from two providers. Each get()
 * resolves the watch together repository and then the profile repository and passes both to the
 * use case constructor. The watch together dependency is typed by the WatchTogetherRepository
 * interface from the repositories.interfaces package, so the provider may yield any implementation
 * of it.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.interfaces.WatchTogetherRepository;

import dagger.internal.Factory;

public final class WatchTogetherRelatedInfoUseCase_Factory implements Factory {
    private final Provider watchTogetherRepositoryProvider;

    private final Provider profileRepositoryProvider;

    public WatchTogetherRelatedInfoUseCase_Factory(
            Provider watchTogetherRepositoryProvider,
            Provider profileRepositoryProvider) {
        this.watchTogetherRepositoryProvider = watchTogetherRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public WatchTogetherRelatedInfoUseCase get() {
        // The casts are the only type checks on the raw providers, so a provider bound to the
        // wrong type throws a ClassCastException here.
        return newInstance((WatchTogetherRepository) this.watchTogetherRepositoryProvider.get(), (ProfileRepository) this.profileRepositoryProvider.get());
    }

    public static WatchTogetherRelatedInfoUseCase_Factory create(Provider watchTogetherRepositoryProvider,
            Provider profileRepositoryProvider) {
        return new WatchTogetherRelatedInfoUseCase_Factory(watchTogetherRepositoryProvider, profileRepositoryProvider);
    }

    /**
     * Static entry that skips the providers and takes ready repositories in constructor order,
     * watch together first.
     */
    public static WatchTogetherRelatedInfoUseCase newInstance(WatchTogetherRepository watchTogetherRepository,
            ProfileRepository profileRepository) {
        return new WatchTogetherRelatedInfoUseCase(watchTogetherRepository, profileRepository);
    }
}
