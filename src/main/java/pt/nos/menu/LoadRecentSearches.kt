/*
 * Loads and emits the profile's recent searches, lazily filling the cached profile id and search
 * settings, where -1 means not yet loaded. If any searches came back, the stored list is then
 * trimmed.
 */
package pt.nos.menu

import app.navigation.RecentSearchesReceived

internal suspend fun MenuViewModel.loadRecentSearches() {
    if (profileId == null) {
        profileId = authDataRepository.getProfileId()
    }
    if (recentSearchesLimit == -1) {
        recentSearchesLimit = bootstrapRepository.getRecentSearchLimit()
    }
    if (searchMinimumChars == -1) {
        searchMinimumChars = bootstrapRepository.getMinimumChars()
    }
    if (searchDelay == -1L) {
        searchDelay = bootstrapRepository.getSearchDelay()
    }
    val recentSearches =
        searchRepository.getRecentSearches(profileId!!, recentSearchesLimit).orEmpty()
    emitUiModel(RecentSearchesReceived(recentSearches))

    if (recentSearches.isNotEmpty()) {
        val allRecentSearches = searchRepository.getAllRecentSearches().orEmpty()
        // Once more than 100 searches are stored, drop the first one
        if (allRecentSearches.size > 100) {
            // With 101 stored, subList(1, 101) keeps 100. Only one entry goes per call, so a
            // larger backlog shrinks over several loads.
            val searchesToKeep = allRecentSearches.subList(1, allRecentSearches.size)
            searchRepository.deleteAllRecentSearches()
            searchRepository.insertAllRecentSearches(searchesToKeep)
        }
    }
}
