/*
 * Runs an aggregated keyword search. It reads the search URL from the BootstrapRepository and
 * passes it, with the keyword, to the SearchRepository, and the result comes back through a
 * Continuation argument and an Object return.
 */
package pt.nos.libraries.data_repository.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.RepoResult;
import pt.nos.libraries.data_repository.repositories.SearchRepository;

import kotlin.coroutines.Continuation;

public final class GetAggregatedSearchResultsUseCase {
    private final BootstrapRepository bootstrapRepository;

    private final SearchRepository searchRepository;

    public GetAggregatedSearchResultsUseCase(BootstrapRepository bootstrapRepository, SearchRepository searchRepository) {
        Intrinsics.checkNotNullParameter(bootstrapRepository, "bootstrapRepository");
        Intrinsics.checkNotNullParameter(searchRepository, "searchRepository");
        this.bootstrapRepository = bootstrapRepository;
        this.searchRepository = searchRepository;
    }

    public final Object getAggregatedSearchResult(String keyword, Continuation<? super RepoResult<? extends List<NodeItem>>> continuation) {
        // Reads the URL on each call, so every search uses whatever the bootstrap repository holds
        // at that moment.
        String searchUrl = this.bootstrapRepository.getSearchUrl();
        return this.searchRepository.searchAggregatedWithKeywordAndUrl(keyword, searchUrl, continuation);
    }

    /**
     * An inner, non-static class, so an instance can only be created through an enclosing use case
     * instance.
     */
    public final class NoSearchUrlException extends Exception {

    }
}
