/*
 * Clears the deeplink stored on the fragment's deeplink view model first, then hands this deeplink
 * to the catalog view model to handle.
 */
package pt.nos.catalog.ui

import pt.nos.libraries.data_repository.domain.models.deeplink.ZalveLixDeeplink

class CatalogFragmentDeeplinkObserver(
    private val fragment: CatalogFragment,
) {
    suspend fun onDeeplink(deeplink: ZalveLixDeeplink) {
        fragment.deeplinkViewModel.deeplink = null
        fragment.catalogViewModel.handleDeeplink(deeplink)
    }
}
