package pt.nos.libraries.data_repository.repositories;

import inject.DaggerProvider;

import di.providers.ScopedProvider;

/**
 * Wires the use case to three repositories rather than data sources. These repository types share
 * this package, so no imports are needed.
 */
public final class InvalidatingLastRequestsUseCase_Factory implements ScopedProvider {
    private final DaggerProvider channelsFilterRepositoryProvider;
    private final DaggerProvider channelsRepositoryProvider;
    private final DaggerProvider bootstrapRepositoryProvider;

    public InvalidatingLastRequestsUseCase_Factory(DaggerProvider channelsFilterRepositoryProvider, DaggerProvider channelsRepositoryProvider, DaggerProvider bootstrapRepositoryProvider) {
        this.channelsFilterRepositoryProvider = channelsFilterRepositoryProvider;
        this.channelsRepositoryProvider = channelsRepositoryProvider;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    }

    @Override
    public InvalidatingLastRequestsUseCase get() {
        // Each get() asks the providers again, so the use case receives whatever repository
        // instances those providers hand out.
        return newInstance((ChannelsFilterRepository) channelsFilterRepositoryProvider.get(), (ChannelsRepository) channelsRepositoryProvider.get(), (BootstrapRepository) bootstrapRepositoryProvider.get());
    }

    public static InvalidatingLastRequestsUseCase_Factory create(DaggerProvider channelsFilterRepositoryProvider, DaggerProvider channelsRepositoryProvider, DaggerProvider bootstrapRepositoryProvider) {
        return new InvalidatingLastRequestsUseCase_Factory(channelsFilterRepositoryProvider, channelsRepositoryProvider, bootstrapRepositoryProvider);
    }

    public static InvalidatingLastRequestsUseCase newInstance(ChannelsFilterRepository channelsFilterRepository, ChannelsRepository channelsRepository, BootstrapRepository bootstrapRepository) {
        return new InvalidatingLastRequestsUseCase(channelsFilterRepository, channelsRepository, bootstrapRepository);
    }
}
