/*
 * Stores search results by query and profile, along with a list of recent searches. updateSearch
 * deletes all stored searches before it inserts. Recent searches can be added one at a time or in
 * bulk, read in pages, looked up by text, and deleted by text or all at once.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.RecentSearch;
import pt.nos.libraries.data_repository.localsource.entities.Search;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public interface SearchDao {

    List<NodeItem> getSearchResults(String search);

    /////////////////////////////////////Search//////////////////////////////////////////

    void insertSearch(Search search);

    Search getSearch(String query, String profileId);

    void deleteSearch();

    default void updateSearch(Search search) {
        deleteSearch();
        insertSearch(search);
    }


    void insertRecentSearch(RecentSearch recentSearch);

    void deleteRecentSearchByString(String search);

    Search getSearchWithContent(String query, String profileId,String nodeId);

    ////////////////////////RecentSearches

    String getRecentSearchByString(String search);

    void insertAllRecentSearches(List<RecentSearch> recentSearches);

    /**
     * itemsPerLoad is passed as a String while offset is an int. Together they pick one page of
     * recent searches.
     */
    List<RecentSearch> getRecentSearches(String itemsPerLoad, int offset);

    void deleteAllRecentSearches();

    List<RecentSearch> getAllRecentSearches();

}
