/*
 * Switches to the IO dispatcher and passes the clicked content to navigateToZalveLix, which emits
 * the navigation event.
 */
package pt.nos.channels.ui.channels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun ChannelsViewModel.onInfoPiClickedBlock(
    receivedContent: pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content,
) {
    withContext(Dispatchers.IO) {
        navigateToZalveLix(content = receivedContent)
    }
}
