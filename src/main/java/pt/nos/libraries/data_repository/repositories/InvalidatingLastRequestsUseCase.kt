/*
 * Gathers cache-invalidation calls over three repositories. The first two methods pass the call
 * straight through. invalidateNodeItemAsCategory reads the bootstrap menu items and resets a
 * category filter for each one only when the list comes back as Saved. An Error is only logged,
 * and any other result, such as Success, is ignored.
 */
package pt.nos.libraries.data_repository.repositories

import logging.Logger
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem

class InvalidatingLastRequestsUseCase (
    private val channelsFilterRepository: ChannelsFilterRepository,
    private val channelsRepository: ChannelsRepository,
    private val bootstrapRepository: BootstrapRepository
) {

    suspend fun invalidateChannelsCategories() {
        channelsFilterRepository.invalidateChannelsCategories()
    }

    suspend fun invalidateFavoriteChannels() {
        channelsRepository.invalidateFavoriteChannels()
    }

    suspend fun invalidateNodeItemAsCategory() {
        Logger.d("jdoe", "TabbedCatalog rootItemsReceived INVALIDATING ")
        bootstrapRepository.getBootstrapMenuItemList().let {
            when(it) {
                is RepoResult.Saved -> {
                    // Each item's filtered category id is set to the string "null". An item with a
                    // null idName uses "" as its menu key.
                    it.data.forEach {item: BootstrapMenuItem ->
                        channelsFilterRepository.updateFilteredCategoryIdForMenu("null",`item`.idName ?: "")
                    }
                }
                is RepoResult.Error -> Logger.d("jdoe", "getBootstrapMenuItems RepoResult.Error")
                else -> Unit
            }
        }
    }
}
