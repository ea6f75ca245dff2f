package pt.nos.libraries.data_repository.domain.favouritechannels;

import di.providers.ScopedProvider;

import providers.DaggerProvider;

import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsFilterRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;

/**
 * Creates a fresh ChannelsFilterUseCase on every get(); nothing is cached, and each provider is
 * queried again per call.
 */
public final class ChannelsFilterUseCase_Factory implements ScopedProvider {
    private final DaggerProvider channelsFilterRepositoryProvider;

    private final DaggerProvider channelsRepositoryProvider;

    private final DaggerProvider authDataRepositoryProvider;

    private final DaggerProvider requestUpdateRateUseCaseProvider;

    /**
     * All four parameters share one type, so passing them in the wrong order compiles; the
     * mismatch appears only as ClassCastException inside get(). Keep this order identical to
     * newInstance and the use case constructor.
     */
    public ChannelsFilterUseCase_Factory(DaggerProvider channelsFilterRepositoryProvider, DaggerProvider channelsRepositoryProvider, DaggerProvider authDataRepositoryProvider, DaggerProvider requestUpdateRateUseCaseProvider) {
        this.channelsFilterRepositoryProvider = channelsFilterRepositoryProvider;
        this.channelsRepositoryProvider = channelsRepositoryProvider;
        this.authDataRepositoryProvider = authDataRepositoryProvider;
        this.requestUpdateRateUseCaseProvider = requestUpdateRateUseCaseProvider;
    }

    @Override
    public ChannelsFilterUseCase get() {
        return newInstance((ChannelsFilterRepository) channelsFilterRepositoryProvider.get(), (ChannelsRepository) channelsRepositoryProvider.get(), (AuthDataRepository) authDataRepositoryProvider.get(), (GetBootstrapRequestUpdateRateUseCase) requestUpdateRateUseCaseProvider.get());
    }

    public static ChannelsFilterUseCase_Factory create(DaggerProvider channelsFilterRepositoryProvider, DaggerProvider channelsRepositoryProvider, DaggerProvider authDataRepositoryProvider, DaggerProvider requestUpdateRateUseCaseProvider) {
        return new ChannelsFilterUseCase_Factory(channelsFilterRepositoryProvider, channelsRepositoryProvider, authDataRepositoryProvider, requestUpdateRateUseCaseProvider);
    }

    public static ChannelsFilterUseCase newInstance(ChannelsFilterRepository channelsFilterRepository, ChannelsRepository channelsRepository, AuthDataRepository authDataRepository, GetBootstrapRequestUpdateRateUseCase requestUpdateRateUseCase) {
        return new ChannelsFilterUseCase(channelsFilterRepository, channelsRepository, authDataRepository, requestUpdateRateUseCase);
    }
}
