package pt.nos.catalog.ui

/**
 * Loads the "No results" title and message for search screens.
 *
 * @param model The [CatalogViewModel] instance used to access the [bootstrapRepository].
 */
suspend fun getNoSearchResultsTitleAndMessage(model: CatalogViewModel) {
    // Both fields are overwritten on every call, and nothing is cached between calls.
    model.searchNoResultsTitle = model.bootstrapRepository.getSearchNoResultsTitle()
    model.searchNoResultsMessage = model.bootstrapRepository.getSearchNoResultsMessage()
}
