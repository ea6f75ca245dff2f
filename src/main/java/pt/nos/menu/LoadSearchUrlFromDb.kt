/*
 * Builds mage and caches the search URL from bootstrap settings.
 */
package pt.nos.menu

internal suspend fun MenuViewModel.loadSearchUrlFromDb() {
    buildMage()
    searchUrl = bootstrapRepository.getSearchUrl()
}
