/*
 * Stores a query as recent, deleting any equal entry first so it appears once, then reloads
 * recents.
 */
package pt.nos.menu

suspend fun saveRecentSearchQuery(model: MenuViewModel, query: String) {
    if (model.searchRepository.getRecentSearchByString(query) != null) {
        model.searchRepository.deleteRecentSearchByString(query)
    }
    model.searchRepository.saveRecentSearch(model.profileId!!, query)
    model.loadRecentSearches()
}
