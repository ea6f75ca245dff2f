/*
 * Runs updateFavouritesRemote on the IO dispatcher, passing forceRemote through, and suspends
 * until it finishes.
 */
package pt.nos.channels.ui.channels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChannelsViewModel.updateFavouritesIfNeeded(forceRemote: Boolean ) = withContext(Dispatchers.IO) {
    updateFavouritesRemote(forceRemote)
}
