package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.StreamingPreferenceRepository;

import di.providers.ScopedProvider;

/**
 * Factory for GetDrmInfoUseCase. It only stores the three repository providers, so nothing is
 * resolved until get() runs.
 */
public final class GetDrmInfoUseCase_Factory implements ScopedProvider {
    private final DaggerProvider authDataRepositoryProvider;

    private final DaggerProvider bootstrapRepositoryProvider;

    private final DaggerProvider streamingPreferenceRepositoryProvider;

    public GetDrmInfoUseCase_Factory(DaggerProvider authDataRepositoryProvider,
            DaggerProvider bootstrapRepositoryProvider,
            DaggerProvider streamingPreferenceRepositoryProvider) {
        this.authDataRepositoryProvider = authDataRepositoryProvider;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
        this.streamingPreferenceRepositoryProvider = streamingPreferenceRepositoryProvider;
    }

    @Override
    public GetDrmInfoUseCase get() {
        // Each call asks every provider afresh and builds a new use case. Arguments resolve left
        // to right in constructor order, and a provider yielding the wrong type fails here with
        // ClassCastException.
        return newInstance((AuthDataRepository) this.authDataRepositoryProvider.get(), (BootstrapRepository) this.bootstrapRepositoryProvider.get(), (StreamingPreferenceRepository) this.streamingPreferenceRepositoryProvider.get());
    }

    public static GetDrmInfoUseCase_Factory create(DaggerProvider authDataRepositoryProvider,
            DaggerProvider bootstrapRepositoryProvider,
            DaggerProvider streamingPreferenceRepositoryProvider) {
        return new GetDrmInfoUseCase_Factory(authDataRepositoryProvider, bootstrapRepositoryProvider, streamingPreferenceRepositoryProvider);
    }

    public static GetDrmInfoUseCase newInstance(AuthDataRepository authDataRepository,
            BootstrapRepository bootstrapRepository, StreamingPreferenceRepository streamingPreferenceRepository) {
        return new GetDrmInfoUseCase(authDataRepository, bootstrapRepository, streamingPreferenceRepository);
    }
}
