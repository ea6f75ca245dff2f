/*
 * Refreshes the Youbora plugin's content options from the current item. It returns early when
 * Youbora is disabled and initializes the adapter on the main thread. It then derives channel,
 * type, title and asset id and writes them, with the video path, into the plugin options.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.domain.extensions.getYouboraContentTitle
import pt.nos.libraries.data_repository.domain.extensions.getYouboraContentType
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isEPG
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.retrieveAssetId

internal suspend fun PlayerViewModel.updateYouboraMetadata() {
    if (!isYouboraEnabled()) return
    withContext(Dispatchers.Main) { initYouboraPluginAdapter() }

    // Without current content the adapter is still initialized, but no options change.
    val contentData = currentNodeItem?.content ?: return

    // Only EPG content sends a channel name; any other content sets it to null.
    val channelName = if (contentData.isEPG()) contentData.airingChannel?.name else null
    val contentType = currentAction.getYouboraContentType()?.type
    val contentTitle = getYouboraContentTitle(isLinear, contentData)
    // The first parameter keeps its default value
    val contentId = contentData.retrieveAssetId(isChannel = isLinear, isPlaylist = isTrailer, action = currentAction)

    // If the plugin or its options are null, nothing is written.
    youboraPlugin?.options?.apply {
        // A missing video path is written as an empty string.
        this.contentResource = this@updateYouboraMetadata.videoPath?.videoPath?.path ?: ""
        this.contentType = contentType
        this.contentIsLive = this@updateYouboraMetadata.isLinear
        this.contentId = contentId
        this.contentTitle = contentTitle
        this.contentChannel = channelName
    }
}
