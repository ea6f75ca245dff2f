/*
 * Applies a chosen channel filter by first storing it in the repository. For the favourites filter
 * it marks favourite channels from the repository result and rebuilds that category. In every case
 * it then swaps the visible list and emits UI events that redraw the list, show or hide the
 * no-results view, scroll to the top and close the drawer, before reporting a filter action.
 */
package pt.nos.channels.ui.channels

import app.actions.SetFilterEvent
import app.channels.navigation.CenterChannelInList
import app.channels.navigation.ChannelsUriEvent
import app.channels.navigation.ManageNoResultsView
import app.channels.navigation.UpdateChannelList
import pt.nos.libraries.data_repository.localsource.entities.channels.filterFavouriteChannels
import pt.nos.libraries.data_repository.repositories.RepoResult

internal suspend inline fun ChannelsViewModel.applyFilterClick(filter: String) {
    miscellaneousRepository.setCurrentFilter(filter)
    // Only this name, in any letter case, takes the favourites path; any other filter must already
    // be in channelsByCategory, or the !! lookup below throws.
    val isFavoritesFilter: Boolean = filter.equals("Favoritos", ignoreCase = true)
    if (isFavoritesFilter) {
        val result: List<String>? = when (val result = favouritesRelatedUseCase.getFavourites()) {
            is RepoResult.Success -> result.data
            is RepoResult.Saved -> result.data
            is RepoResult.Error -> null
        }
        if (result != null) {
            // For each favourite id, the counter i walks channels and marks the first one with
            // that serviceId; favourites are only set to true here, never cleared.
            for (fav in result.indices) {
                var i = 0
                for (index in channels!!.indices) {
                    val id = result[fav]
                    if (id == channels!![i].serviceId) {
                        channels!![i].channelPersonalSettings?.isFavourite = true
                        break
                    }
                    i++
                }
            }
        }
        // This runs even when the result is an Error, so the category is rebuilt from whatever
        // flags the channels already carry.
        channelsByCategory[filter] = channels!!.filterFavouriteChannels()
    }
    visibleChannels = channelsByCategory[filter]!!
    emitUiEvent(UpdateChannelList(filter, true))
    emitUiEvent(ManageNoResultsView(visibleChannels!!.isEmpty()))
    emitUiEvent(CenterChannelInList(0))
    // The filter is picked: the tablet's filters drawer closes.
    emitUiEvent(ChannelsUriEvent)

    sendChannelActionEvent(SetFilterEvent.instance, null)
}
