/*
 * Builds GetSearchRecentSearchesUseCase instances for Dagger from three stored providers. The
 * constructor, create(), get() and newInstance all use the same order: search, bootstrap, then
 * auth data repository. That order matches the use case constructor, though not the order in which
 * the fields are declared.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.SearchRepository;

import dagger.internal.Factory;

public final class GetSearchRecentSearchesUseCase_Factory implements Factory {
    /**
     * This is a raw provider, so its value must be a SearchRepository or the cast in get() throws
     * a ClassCastException.
     */
    private final Provider searchRepositoryProvider;

    private final Provider bootstrapRepositoryProvider;

    private final Provider authDataRepositoryProvider;

    public GetSearchRecentSearchesUseCase_Factory(Provider searchRepositoryProvider,
            Provider bootstrapRepositoryProvider,
            Provider authDataRepositoryProvider) {
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
        this.authDataRepositoryProvider = authDataRepositoryProvider;
    }

    @Override
    public GetSearchRecentSearchesUseCase get() {
        // Each call resolves all three providers in constructor order and builds a new use case.
        // Any sharing of the repositories comes from how the providers were bound.
        return newInstance((SearchRepository) this.searchRepositoryProvider.get(), (BootstrapRepository) this.bootstrapRepositoryProvider.get(), (AuthDataRepository) this.authDataRepositoryProvider.get());
    }

    public static GetSearchRecentSearchesUseCase_Factory create(Provider searchRepositoryProvider,
            Provider bootstrapRepositoryProvider,
            Provider authDataRepositoryProvider) {
        return new GetSearchRecentSearchesUseCase_Factory(searchRepositoryProvider, bootstrapRepositoryProvider, authDataRepositoryProvider);
    }

    /**
     * Direct construction without providers, for callers that already hold the repositories, in
     * the same search, bootstrap, auth order.
     */
    public static GetSearchRecentSearchesUseCase newInstance(SearchRepository searchRepository,
            BootstrapRepository bootstrapRepository, AuthDataRepository authDataRepository) {
        return new GetSearchRecentSearchesUseCase(searchRepository, bootstrapRepository, authDataRepository);
    }
}
