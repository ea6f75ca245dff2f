package pt.nos.channels.ui.channels

import app.channels.navigation.CenterChannelInList
import app.channels.navigation.ChannelChanged
import app.channels.navigation.ChannelNavigation
import app.channels.navigation.ToolbarVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

/**
 * Handles a channel selection: logs it, updates the banner channel, centers the list on the
 * channel and then either navigates to it or emits [ToolbarVisibility].
 *
 * When [index] is null it is looked up in the channel list by service id; without a channel list
 * the selection is ignored.
 */
internal suspend fun ChannelsViewModel.onChannelSelected(
    index: Int?,
    liveContent: ChannelLiveContent,
    navigate: Boolean
) {
    // indexOfFirst gives -1 when no channel matches, and that -1 is passed to CenterChannelInList.
    val resolvedIndex = index ?:
        (channels?.indexOfFirst { it.serviceId == liveContent.serviceId } ?: return)

    val channel = liveContent.channel
    // Without live content the node item wraps the bare channel.
    val nodeItem = liveContent.content?.let { createNodeItem(it) }
        ?: NodeItem(Content(channel), NodeItemType.CONTENT)

    withContext(Dispatchers.IO){
        logChannelSelectionEvent(
            channel = channel,
            content = liveContent.content
        )
    }

    // This may already emit ChannelChanged for the same channel, so the emit below can send a
    // second one.
    saveBannerChannel(
        liveContent = liveContent
    )

    emitUiEvent(CenterChannelInList(resolvedIndex))
    emitUiEvent(ChannelChanged(channel = channel))

    // A selection either navigates or only shows the toolbar, never both.
    if (navigate) {
        emitNavigationEvent(ChannelNavigation(nodeItem))
    } else {
        emitUiEvent(ToolbarVisibility)
    }
}
