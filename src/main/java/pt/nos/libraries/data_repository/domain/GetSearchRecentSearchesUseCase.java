/*
 * Reads and records a profile's recent search strings using three repositories. The auth data
 * repository supplies the current profile id, the bootstrap repository supplies the limit for the
 * list, and the search repository stores and queries the entries. A read passes the profile id and
 * that limit to the search repository. A save first removes entries with the same text and then
 * stores the text under the current profile.
 */
package pt.nos.libraries.data_repository.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.RecentSearch;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.SearchRepository;

public final class GetSearchRecentSearchesUseCase {
    private final AuthDataRepository authDataRepository;

    private final BootstrapRepository bootstrapRepository;

    private final SearchRepository searchRepository;

    /**
     * The Kotlin null checks throw at construction if any repository is null, so the methods below
     * can use the fields without checks.
     */
    public GetSearchRecentSearchesUseCase(SearchRepository searchRepository,
            BootstrapRepository bootstrapRepository,
            AuthDataRepository authDataRepository) {
        Intrinsics.checkNotNullParameter(searchRepository, "searchRepository");
        Intrinsics.checkNotNullParameter(bootstrapRepository, "bootstrapRepository");
        Intrinsics.checkNotNullParameter(authDataRepository, "authDataRepository");
        this.searchRepository = searchRepository;
        this.bootstrapRepository = bootstrapRepository;
        this.authDataRepository = authDataRepository;
    }

    public final List<RecentSearch> getSearchRecentSearches() {
        String profileID = this.authDataRepository.getProfileId();
        // The limit is fetched again on every call rather than cached in this object.
        int nSearchesLimit = this.bootstrapRepository.getRecentSearchLimit();
        return this.searchRepository.getRecentSearches(profileID, nSearchesLimit);
    }

    public final void saveLastRecentSearch(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The delete is keyed only by the text, with no profile id, and it runs before the save.
        // For example, saving "news" twice leaves one "news" entry, the one from the second save.
        this.searchRepository.deleteRecentSearchByString(text);
        String profileID = this.authDataRepository.getProfileId();
        this.searchRepository.saveRecentSearch(profileID, text);
    }
}
