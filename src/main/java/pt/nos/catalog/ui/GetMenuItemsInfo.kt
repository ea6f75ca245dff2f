package pt.nos.catalog.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches UI configuration flags for the menu or search screen from the data source.
 *
 * This function determines if certain UI elements should be displayed to the user based on the current context.
 * If it is a search catalog, it fetches values specific to search results, otherwise, it fetches the values for the current menu ID.
 *
 * @param model The [CatalogViewModel] instance for accessing repositories and updating UI state.
 * @param isSearchCatalog A boolean indicating if the information is required for a search view or a regular menu view.
 */
suspend fun getMenuItemsInfo(model: CatalogViewModel, isSearchCatalog: Boolean) {
    // The repository reads run on the IO dispatcher rather than the caller's context.
    withContext(Dispatchers.IO) {
        if (isSearchCatalog) {
            model.apply {
                showBookmark = bootstrapRepository.getShouldShowBookmarkSearch()
                showPriceTag = bootstrapRepository.getShouldShowPriceTagSearch()
                // The search title flag is read without a menu id.
                displayTitle = bootstrapRepository.getShouldShowTitle()
            }
        } else {
            model.apply {
                // This branch needs menuId set. A null menuId throws NullPointerException before
                // any flag is updated.
                showBookmark = bootstrapRepository.getShouldShowBookmark(menuId!!.value)
                showPriceTag = bootstrapRepository.getShouldShowPriceTag(menuId!!.value)
                displayTitle = bootstrapRepository.isDisplayTitle(menuId!!.value)
            }
        }
    }
}
