package pt.nos.menu

internal suspend fun MenuViewModel.getRecentSearches() {
    if (profileId == null) {
        profileId = authDataRepository.profileId
    }
    // -1 marks a setting not yet read from bootstrapRepository, so each is loaded once.
    if (recentSearchesLimit == -1) {
        recentSearchesLimit = bootstrapRepository.recentSearchLimit
    }
    if (searchMinimumChars == -1) {
        searchMinimumChars = bootstrapRepository.minimumChars
    }
    if (searchDelay == -1L) {
        searchDelay = bootstrapRepository.searchDelay
    }
    val recentSearches =
        searchRepository.getRecentSearches(profileId!!, recentSearchesLimit)
    emitUiModel(MenuStatusUiModel.RecentSearchesReceived(recentSearches))

    if (recentSearches.isNotEmpty()) {
        val allRecentSearches = searchRepository.getAllRecentSearches()
        // Once more than 100 searches are stored, drop the first one
        if (allRecentSearches.size > 100) {
            // Only index 0 is dropped per call, so 103 stored entries become 102, not 100.
            val searchesToKeep = allRecentSearches.subList(1, allRecentSearches.size)
            searchRepository.deleteAllRecentSearches()
            searchRepository.insertAllRecentSearches(searchesToKeep)
        }
    }
}
