/*
 * Fetches channels from remote. On success it stores them and their favourites subset, on error it
 * reports the failure, and other results are ignored.
 */
package pt.nos.channels.ui.channels

import app.channels.navigation.UpdateChannelList
import pt.nos.libraries.data_repository.localsource.entities.channels.filterFavouriteChannels
import pt.nos.libraries.data_repository.repositories.RepoResult

// Reloads the channels from remote, rebuilds the favourites category and notifies when the favourites filter is active.
internal suspend fun ChannelsViewModel.updateFavouritesRemote(forceRemote: Boolean) {
    when (val result = getChannelsRelatedInfoUseCase.getChannelsForcingRemote()) {
        is RepoResult.Success -> {
            channels = result.data
            // The Favoritos entry is replaced on each success, so favourites removed remotely drop
            // out too.
            channelsByCategory["Favoritos"] = result.data.filterFavouriteChannels()
            val activeFilter = getActiveFilter()
            // The match is case-insensitive and also matches substrings, so a filter such as
            // "FAVORITOS TV" also triggers the list update.
            if (activeFilter.contains("favoritos", ignoreCase = true)) {
                emitUiEvent(UpdateChannelList(activeFilter, showFavourites = true))
            }
        }
        is RepoResult.Error -> {
            // On error, channels and the Favoritos entry keep their previous values.
            reportError(noserror = result.noserror, closeoncancel = false)
        }
        else -> Unit
    }
}
