package pt.nos.player.ui

import kotlinx.coroutines.CoroutineScope
import app.player.events.ShareLink

internal class RoomShareLinkFetch(private val viewModel: PlayerViewModel)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        // When no room share link is available, no ShareLink event is sent.
        val shareLink = viewModel.watchTogetherRelatedInfoUseCase.getRoomShareLink()
            ?: return
        val shareLinkEvent = ShareLink(shareLink)
        // set on the main thread: a posted value is dropped when another is posted before it is delivered
        viewModel.emitUiModel(shareLinkEvent)
    }
}
