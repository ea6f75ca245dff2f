package pt.nos.libraries.data_repository.domain

import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionKt.getTrayItemsLink
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.repositories.TrayItemsRepository
import kotlin.coroutines.CoroutineContext

/**
 * Works out the tray URL for content being played and loads its items through TrayItemsRepository,
 * once or as a continuous flow.
 */
class GetTemporaryContentTrayUrlUseCase(private val trayItemsRepository: TrayItemsRepository) {

    /**
     * Generate a possible scenario for the tray items link to be used if is not present in the item
     */
    private fun generateTemporaryContentTrayUrl(
        item: NodeItem?,
        channel: Channel?,
        action: Action?
    ): String? {
        return when {
            // For linear TV we should use the channel tray
            channel != null -> {
                "/channel/${channel.serviceId}/tray"
            }
            // For VOD content we should use the node item tray
            item != null -> {
                val nodeId = action?.links?.bookmarkSubmitLink
                    ?.replace("/bookmark", "")?.replace("contents/epg", "contents.epg")
                    ?: item.nodeItemId
                return "/v2/nodeItems/$nodeId/tray"
            }
            else -> null
        }
    }

    /**
     * Get tray items url for a new temporary content tray
     * @param watchAction Watch action from the current content
     * @param currentChannel Current channel being watched
     * @return Url to get tray items from
     */
    private fun getContentTrayUrl(
        watchAction: Action? = null, currentChannel: Channel? = null, nodeItem: NodeItem? = null
    ): String? {
        Logger.d(
            "PlayerTray", "getContentTrayUrl watchAction -> ${watchAction?.let { getTrayItemsLink(it) }}"
        )

        Logger.d(
            "PlayerTray", "getContentTrayUrl currentChannel -> ${currentChannel?.trayItemsLink}"
        )

        // The watch action's tray link wins over the channel's; the result is null only when
        // neither gives one.
        return watchAction?.let { getTrayItemsLink(it) }
            ?: currentChannel?.trayItemsLink
    }

    suspend fun getTrayItems(url: String?, limit: Int?, offset: Int?) = trayItemsRepository.getTrayItems(url, limit, offset)

    /**
     * Unlike getTrayItems, this needs a non-null url, so callers must resolve one first, for
     * example with getTemporaryContentTrayUrl.
     */
    fun getTrayItemsFlow(dispatcher: CoroutineDispatcher, coroutineContext: CoroutineContext, url: String, limit: Int?, offset: Int?) = trayItemsRepository.getTrayItemsContinuously(dispatcher, coroutineContext, url, limit, offset)

    /**
     * Get tray items for a new temporary content tray
     * @param watchAction Watch action from the current content
     * @param currentChannel Current channel being watched
     * @param nodeItem Current node item being watched
     */
    suspend fun getTrayItems(watchAction: Action?= null, currentChannel: Channel?=null, nodeItem: NodeItem?=null, limit: Int?, offset: Int?
    ): List<NodeItem>? {
        // With no URL the repository is never called and null is returned, so null means "no
        // tray", not an empty result.
        return getTemporaryContentTrayUrl(watchAction, currentChannel, nodeItem)?.let {
            getTrayItems(it, limit, offset)
        }
    }

    /**
     * The URL is resolved from watchAction and then currentChannel only, following
     * getContentTrayUrl's order.
     */
    fun getTemporaryContentTrayUrl(watchAction: Action?= null, currentChannel: Channel?=null, nodeItem: NodeItem?=null) = getContentTrayUrl(watchAction, currentChannel)

}
