/*
 * Builds GetDrmInfoUseCase objects for Dagger's dependency graph from one javax.inject Provider
 * per constructor dependency. The constructor and create() only store the providers, and nothing
 * is resolved until get(). Each get() call pulls the auth data, bootstrap and streaming preference
 * repositories from those providers and passes them to newInstance, which calls the use case
 * constructor.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.StreamingPreferenceRepository;

import dagger.internal.Factory;

public final class GetDrmInfoUseCase_Factory implements Factory {
    /**
     * The Provider is raw, so the only type check is the cast in get(), and this provider must
     * yield an AuthDataRepository.
     */
    private final Provider authDataRepositoryProvider;

    private final Provider bootstrapRepositoryProvider;

    private final Provider streamingPreferenceRepositoryProvider;

    public GetDrmInfoUseCase_Factory(Provider authDataRepositoryProvider,
            Provider bootstrapRepositoryProvider,
            Provider streamingPreferenceRepositoryProvider) {
        this.authDataRepositoryProvider = authDataRepositoryProvider;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
        this.streamingPreferenceRepositoryProvider = streamingPreferenceRepositoryProvider;
    }

    @Override
    public GetDrmInfoUseCase get() {
        // The three providers are asked in constructor order on every call, and each call builds a
        // new use case. Whether the repositories are shared between calls depends on how the
        // providers were bound.
        return newInstance((AuthDataRepository) this.authDataRepositoryProvider.get(), (BootstrapRepository) this.bootstrapRepositoryProvider.get(), (StreamingPreferenceRepository) this.streamingPreferenceRepositoryProvider.get());
    }

    public static GetDrmInfoUseCase_Factory create(Provider authDataRepositoryProvider,
            Provider bootstrapRepositoryProvider,
            Provider streamingPreferenceRepositoryProvider) {
        return new GetDrmInfoUseCase_Factory(authDataRepositoryProvider, bootstrapRepositoryProvider, streamingPreferenceRepositoryProvider);
    }

    /**
     * Static path that skips the providers and takes already resolved repositories in the same
     * order as the use case constructor.
     */
    public static GetDrmInfoUseCase newInstance(AuthDataRepository authDataRepository,
            BootstrapRepository bootstrapRepository, StreamingPreferenceRepository streamingPreferenceRepository) {
        return new GetDrmInfoUseCase(authDataRepository, bootstrapRepository, streamingPreferenceRepository);
    }
}
