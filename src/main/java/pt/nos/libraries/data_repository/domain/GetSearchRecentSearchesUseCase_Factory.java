package pt.nos.libraries.data_repository.domain;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.SearchRepository;

import di.providers.ScopedProvider;

/**
 * Factory for GetSearchRecentSearchesUseCase. The use case constructor takes search, bootstrap and
 * auth in that order, which differs from its field order.
 */
public final class GetSearchRecentSearchesUseCase_Factory implements ScopedProvider {
    private final DaggerProvider searchRepositoryProvider;

    private final DaggerProvider bootstrapRepositoryProvider;

    private final DaggerProvider authDataRepositoryProvider;

    public GetSearchRecentSearchesUseCase_Factory(DaggerProvider searchRepositoryProvider,
            DaggerProvider bootstrapRepositoryProvider,
            DaggerProvider authDataRepositoryProvider) {
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
        this.authDataRepositoryProvider = authDataRepositoryProvider;
    }

    @Override
    public GetSearchRecentSearchesUseCase get() {
        // Arguments go in search, bootstrap, auth order to match the use case constructor. All
        // providers share one declared type, so a reordering compiles and only fails at these
        // casts. Each call builds a new instance.
        return newInstance((SearchRepository) this.searchRepositoryProvider.get(), (BootstrapRepository) this.bootstrapRepositoryProvider.get(), (AuthDataRepository) this.authDataRepositoryProvider.get());
    }

    public static GetSearchRecentSearchesUseCase_Factory create(DaggerProvider searchRepositoryProvider,
            DaggerProvider bootstrapRepositoryProvider,
            DaggerProvider authDataRepositoryProvider) {
        return new GetSearchRecentSearchesUseCase_Factory(searchRepositoryProvider, bootstrapRepositoryProvider, authDataRepositoryProvider);
    }

    public static GetSearchRecentSearchesUseCase newInstance(SearchRepository searchRepository,
            BootstrapRepository bootstrapRepository, AuthDataRepository authDataRepository) {
        return new GetSearchRecentSearchesUseCase(searchRepository, bootstrapRepository, authDataRepository);
    }
}
