/*
 * Serves search results either from the local DAO or from the remote data source, and a one-minute
 * freshness window kept in a last-request store decides which. Each search method first checks
 * isSearchValid or isSearchWithContentValid. While the window is open it wraps the DAO row in
 * RepoResult.Saved. Otherwise it calls the backend, and on success saveSearch records a new
 * request time and writes the mapped entity to the DAO before RepoResult.Success is returned.
 * Errors pass through as RepoResult.Error and leave the cache alone, and the recent-search methods
 * delegate straight to the DAO.
 */
package pt.nos.libraries.data_repository.repositories

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.SearchRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.catalog.toNodeItemEntityList
import pt.nos.libraries.data_repository.api.dto.search.SearchDto
import pt.nos.libraries.data_repository.api.dto.search.toSearchEntity
import pt.nos.libraries.data_repository.localsource.dao.SearchDao
import pt.nos.libraries.data_repository.localsource.entities.RecentSearch
import pt.nos.libraries.data_repository.localsource.entities.Search
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchWithContentLastRequestStore

/**
 * Two separate last-request stores keep the plain and the content-scoped search windows
 * independent, so refreshing one does not change the other.
 */
class SearchRepository(private val searchRemoteDataSource: SearchRemoteDataSource, private val searchLastRequestStore: SearchLastRequestStore,
                       private val searchWithContentLastRequestStore: SearchWithContentLastRequestStore, private val searchDao: SearchDao) {
    companion object {
        /**
         * The same key is used for the expiry check in isSearchValid and for updateLastRequest in
         * saveSearch, which ties the check to the recorded time.
         */
        const val SEARCH_LAST_REQUEST = 0L
        const val SEARCH_WITH_CONTENT_LAST_REQUEST = 0L
    }

    suspend fun search(keyword: String?, deviceModel: String?): RepoResult<Search> {
        // Validity is not keyed by keyword or device model, so within the window any keyword is
        // answered from the DAO. On the remote path, a null keyword or deviceModel throws
        // NullPointerException in searchRemote before any request is sent.
        return if (isSearchValid()) RepoResult.Saved(searchDao.getSearch(keyword, deviceModel)) else
            when (val result = searchRemote(keyword, deviceModel, null)) {
                is ApiResult.Success -> RepoResult.Success(result.data.toSearchEntity(keyword!!, deviceModel!!, null))
                is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
            }
    }

    suspend fun searchWithContent(keyword: String?, deviceModel: String?, contentId: String?): RepoResult<Search> {
        // The store that gets refreshed depends on contentId: saveSearch updates the with-content
        // store when contentId is non-null and the plain store when it is null.
        return if (isSearchWithContentValid()) RepoResult.Saved(searchDao.getSearchWithContent(keyword, deviceModel, contentId))
        else when (val result = searchRemote(keyword, deviceModel, contentId)) {
            is ApiResult.Success -> RepoResult.Success(result.data.toSearchEntity(keyword!!, deviceModel!!, contentId))
            is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
        }
    }

    /**
     * Search with aggregated results within the last request time window.
     * @param keyword keyword to search
     * @return The saved search if the last request time window is valid. Otherwise, returns the response from backend.
     */
    suspend fun searchAggregatedWithKeywordAndUrl(keyword: String?, deviceModel: String?): RepoResult<List<NodeItem>?> {
        // Shares the plain search window with search, so a recent successful search call makes
        // this method return the DAO results for the keyword.
        if(isSearchValid()){
            return RepoResult.Saved(searchDao.getSearchResults(keyword))
        }
        val result = searchRemoteDataSource.searchAggregatedWithUrl(keyword!!, deviceModel!!)
        return when (result) {
            is ApiResult.Success -> {
                // Wraps the aggregated sub-items in a SearchDto so the shared saveSearch path can
                // store them. The first argument is the item count, so 12 sub-items give 12 and a
                // null list gives 0.
                val searchDto = SearchDto(result.data.subNodeItems?.size ?: 0,
                    emptyList(), result.data.subNodeItems)
                saveSearch(searchDto, keyword)
                // A null sub-item list yields an empty list, so a successful result never carries
                // null.
                RepoResult.Success(result.data.subNodeItems?.toNodeItemEntityList() ?: emptyList())
            }

            is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
        }
    }

    fun deleteAllRecentSearches() {
        searchDao.deleteAllRecentSearches()
    }

    fun deleteRecentSearchByString(string: String) {
        searchDao.deleteRecentSearchByString(string)
    }

    fun getRecentSearchByString(string: String): String? {
        return searchDao.getRecentSearchByString(string)
    }

    fun getAllRecentSearches(): List<RecentSearch>? {
        return searchDao.getAllRecentSearches()
    }

    fun getRecentSearches(profileId: String, amount: Int): List<RecentSearch>? {
        return searchDao.getRecentSearches(profileId, amount)
    }

    fun insertAllRecentSearches(recentSearches: List<RecentSearch>) {
        return searchDao.insertAllRecentSearches(recentSearches)
    }

    fun saveRecentSearch(profileId: String, recentSearchString: String) {
        return searchDao.insertRecentSearch(RecentSearch(profileId, recentSearchString))
    }

    /**
     * Updates the matching last-request time first and then writes the entity. A null keyword or
     * serialNumber makes the !! below throw after the time has already been updated.
     */
    private suspend fun saveSearch(search: SearchDto, keyword: String?, serialNumber: String?, type: String?){
        if(type != null) searchWithContentLastRequestStore.updateLastRequest(SEARCH_WITH_CONTENT_LAST_REQUEST)
        else searchLastRequestStore.updateLastRequest(SEARCH_LAST_REQUEST)
        updateSearch(search.toSearchEntity(keyword!!, serialNumber!!, type))
    }

    /**
     * Only the aggregated search uses this overload, and it supplies a fixed serial number and an
     * empty type.
     */
    private suspend fun saveSearch(search: SearchDto, keyword: String?){
        saveSearch(search, keyword, "local_aggregated", "")
    }

    private fun updateSearch(search: Search) {
        searchDao.updateSearch(search)
    }

    /**
     * Saves before returning, so the DAO row and timestamp are already current when the caller
     * maps the result. The Error branch returns early and leaves both untouched.
     */
    private suspend fun searchRemote(keyword: String?, deviceModel: String?, contentId: String?): ApiResult<SearchDto> {
        val result = searchRemoteDataSource.search(keyword!!, deviceModel!!, contentId)
        when (result) {
            is ApiResult.Success -> saveSearch(result.data, keyword, deviceModel, contentId)
            is ApiResult.Error -> return result
        }
        return result
    }

    // Cached results stay valid for one minute
    private suspend fun isSearchValid(): Boolean {
        return !searchLastRequestStore.isRequestExpired(SEARCH_LAST_REQUEST, 60000L)
    }

    /**
     * Uses the same 60000 ms window as isSearchValid, but reads it from the content-scoped store.
     */
    private suspend fun isSearchWithContentValid(): Boolean {
        return !searchWithContentLastRequestStore.isRequestExpired(SEARCH_WITH_CONTENT_LAST_REQUEST, 60000L)
    }
}
