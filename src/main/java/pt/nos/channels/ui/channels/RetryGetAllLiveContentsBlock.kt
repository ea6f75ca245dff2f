/*
 * Retries loading every channel's live content, with the reload running on the IO dispatcher.
 */
package pt.nos.channels.ui.channels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun ChannelsViewModel.retryGetAllLiveContentsBlock() {
    withContext(Dispatchers.IO) {
        retryLoadAllLiveContents()
    }
}
