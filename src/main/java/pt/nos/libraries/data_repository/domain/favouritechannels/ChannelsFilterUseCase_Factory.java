/*
 * Dagger factory for ChannelsFilterUseCase. It stores four providers: the channels-filter
 * repository, the channels repository, the auth data repository and the bootstrap
 * request-update-rate use case. get() resolves each of them once per call and passes them to
 * newInstance(), which calls the constructor directly.
 */
package pt.nos.libraries.data_repository.domain.favouritechannels;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsFilterRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;

public final class ChannelsFilterUseCase_Factory implements Factory {
    private final Provider channelsFilterRepositoryProvider;

    private final Provider channelsRepositoryProvider;

    private final Provider authDataRepositoryProvider;

    private final Provider requestUpdateRateUseCaseProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public ChannelsFilterUseCase_Factory(Provider channelsFilterRepositoryProvider, Provider channelsRepositoryProvider, Provider authDataRepositoryProvider, Provider requestUpdateRateUseCaseProvider) {
        this.channelsFilterRepositoryProvider = channelsFilterRepositoryProvider;
        this.channelsRepositoryProvider = channelsRepositoryProvider;
        this.authDataRepositoryProvider = authDataRepositoryProvider;
        this.requestUpdateRateUseCaseProvider = requestUpdateRateUseCaseProvider;
    }

    @Override
    public ChannelsFilterUseCase get() {
        // Arguments are passed positionally in the constructor's order; because the fields are raw
        // Providers, a mix-up between them only shows as a ClassCastException at this call.
        return newInstance((ChannelsFilterRepository) channelsFilterRepositoryProvider.get(), (ChannelsRepository) channelsRepositoryProvider.get(), (AuthDataRepository) authDataRepositoryProvider.get(), (GetBootstrapRequestUpdateRateUseCase) requestUpdateRateUseCaseProvider.get());
    }

    /**
     * Static entry point that builds the factory; it keeps the same four-provider order as the
     * constructor.
     */
    public static ChannelsFilterUseCase_Factory create(Provider channelsFilterRepositoryProvider, Provider channelsRepositoryProvider, Provider authDataRepositoryProvider, Provider requestUpdateRateUseCaseProvider) {
        return new ChannelsFilterUseCase_Factory(channelsFilterRepositoryProvider, channelsRepositoryProvider, authDataRepositoryProvider, requestUpdateRateUseCaseProvider);
    }

    /**
     * Also usable without providers, for example to build the use case from values already
     * resolved.
     */
    public static ChannelsFilterUseCase newInstance(ChannelsFilterRepository channelsFilterRepository, ChannelsRepository channelsRepository, AuthDataRepository authDataRepository, GetBootstrapRequestUpdateRateUseCase requestUpdateRateUseCase) {
        return new ChannelsFilterUseCase(channelsFilterRepository, channelsRepository, authDataRepository, requestUpdateRateUseCase);
    }
}
