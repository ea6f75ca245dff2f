/*
 * Passes a received deeplink to the menu view model according to its subtype, and ignores any
 * other subtype.
 */
package pt.nos.menu

import pt.nos.libraries.data_repository.domain.models.deeplink.Deeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.GenericMenuDeeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.WatchTogetherDeeplink

internal suspend fun MenuFragment.handleReceivedDeeplink(deeplink: Deeplink) {
    when (deeplink) {
        is GenericMenuDeeplink -> {
            menuViewModel.handleDeeplink(deeplink)
        }
        is WatchTogetherDeeplink -> {
            // The stored deeplink is cleared only after its token has been processed, so a
            // deeplink that is not processed stays in the deeplink view model.
            val isTokenProcessed = menuViewModel.handleDeeplink(deeplink)
            if (isTokenProcessed) deeplinkViewModel.deeplink = null
        }
        else -> {  }
    }
}
