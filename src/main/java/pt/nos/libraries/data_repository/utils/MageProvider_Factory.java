package pt.nos.libraries.data_repository.utils;

import injection.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

import di.providers.ScopedProvider;

/**
 * Every get() resolves the repository again and builds a new MageProvider. Nothing is cached here.
 */
public final class MageProvider_Factory implements ScopedProvider {

    private final DaggerProvider bootstrapRepositoryProvider;

    public MageProvider_Factory(DaggerProvider bootstrapRepositoryProvider) {
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    }

    @Override
    public MageProvider get() {
        return newInstance((BootstrapRepository) bootstrapRepositoryProvider.get());
    }

    public static MageProvider_Factory create(DaggerProvider bootstrapRepositoryProvider) {
        return new MageProvider_Factory(bootstrapRepositoryProvider);
    }

    public static MageProvider newInstance(BootstrapRepository bootstrapRepository) {
        return new MageProvider(bootstrapRepository);
    }
}
