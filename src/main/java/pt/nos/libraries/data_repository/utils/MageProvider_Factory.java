/*
 * Dagger factory for MageProvider. get() resolves the BootstrapRepository from the stored provider
 * on each call and hands it to newInstance, so every call returns a new MageProvider. create only
 * wraps the provider; newInstance builds directly from a repository.
 */
package pt.nos.libraries.data_repository.utils;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

import dagger.internal.Factory;

public final class MageProvider_Factory implements Factory {

    private final Provider bootstrapRepositoryProvider;

    public MageProvider_Factory(Provider bootstrapRepositoryProvider) {
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    }

    @Override
    public MageProvider get() {
        // The cast is unchecked, so a provider that yields another type fails here with
        // ClassCastException.
        return newInstance((BootstrapRepository) bootstrapRepositoryProvider.get());
    }

    public static MageProvider_Factory create(Provider bootstrapRepositoryProvider) {
        return new MageProvider_Factory(bootstrapRepositoryProvider);
    }

    public static MageProvider newInstance(BootstrapRepository bootstrapRepository) {
        return new MageProvider(bootstrapRepository);
    }
}
