/*
 * Creates GetAggregatedSearchResultsUseCase instances from providers of the bootstrap and search
 * repositories. get() takes a value from each provider, bootstrap first, casts them and passes
 * them to newInstance, which calls the constructor. The constructor rejects null for either
 * repository and names the parameter. create() only wraps the constructor.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.SearchRepository;

import dagger.internal.Factory;

public final class GetAggregatedSearchResultsUseCase_Factory implements Factory {
  private final Provider bootstrapRepositoryProvider;

  /**
   * Untyped Provider whose value get() casts to SearchRepository, failing there with
   * ClassCastException on any other type.
   */
  private final Provider searchRepositoryProvider;

  public GetAggregatedSearchResultsUseCase_Factory(
      Provider bootstrapRepositoryProvider,
      Provider searchRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetAggregatedSearchResultsUseCase get() {
    return newInstance((BootstrapRepository) bootstrapRepositoryProvider.get(),
        (SearchRepository) searchRepositoryProvider.get());
  }

  public static GetAggregatedSearchResultsUseCase_Factory create(
      Provider bootstrapRepositoryProvider,
      Provider searchRepositoryProvider) {
    return new GetAggregatedSearchResultsUseCase_Factory(bootstrapRepositoryProvider, searchRepositoryProvider);
  }

  public static GetAggregatedSearchResultsUseCase newInstance(
      BootstrapRepository bootstrapRepository, SearchRepository searchRepository) {
    return new GetAggregatedSearchResultsUseCase(bootstrapRepository, searchRepository);
  }
}
