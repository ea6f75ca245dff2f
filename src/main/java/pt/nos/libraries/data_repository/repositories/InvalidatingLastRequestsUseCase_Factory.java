/*
 * Builds InvalidatingLastRequestsUseCase objects from providers of three repositories: channel
 * filters, channels and bootstrap. All three types live in this package, so none of them is
 * imported. get() draws one value from each provider, casts it and passes them to newInstance,
 * which constructs the use case.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InvalidatingLastRequestsUseCase_Factory implements Factory {
    private final Provider channelsFilterRepositoryProvider;
    private final Provider channelsRepositoryProvider;
    private final Provider bootstrapRepositoryProvider;

    public InvalidatingLastRequestsUseCase_Factory(Provider channelsFilterRepositoryProvider, Provider channelsRepositoryProvider, Provider bootstrapRepositoryProvider) {
        this.channelsFilterRepositoryProvider = channelsFilterRepositoryProvider;
        this.channelsRepositoryProvider = channelsRepositoryProvider;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    }

    @Override
    public InvalidatingLastRequestsUseCase get() {
        // A new use case is constructed on every call. Whether the three repositories are shared
        // between calls depends only on the providers passed to create. A provider of the wrong
        // type throws ClassCastException at its cast.
        return newInstance((ChannelsFilterRepository) channelsFilterRepositoryProvider.get(), (ChannelsRepository) channelsRepositoryProvider.get(), (BootstrapRepository) bootstrapRepositoryProvider.get());
    }

    public static InvalidatingLastRequestsUseCase_Factory create(Provider channelsFilterRepositoryProvider, Provider channelsRepositoryProvider, Provider bootstrapRepositoryProvider) {
        return new InvalidatingLastRequestsUseCase_Factory(channelsFilterRepositoryProvider, channelsRepositoryProvider, bootstrapRepositoryProvider);
    }

    public static InvalidatingLastRequestsUseCase newInstance(ChannelsFilterRepository channelsFilterRepository, ChannelsRepository channelsRepository, BootstrapRepository bootstrapRepository) {
        return new InvalidatingLastRequestsUseCase(channelsFilterRepository, channelsRepository, bootstrapRepository);
    }
}
