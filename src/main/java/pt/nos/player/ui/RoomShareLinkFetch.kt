package pt.nos.player.ui

import kf.y_2
import app.player.events.ShareLink

internal class RoomShareLinkFetch(private val viewModel: PlayerViewModel)
{
    suspend operator fun invoke(scope: y_2)
    {
        // When no room share link is available, no ShareLink event is sent.
        val shareLink = viewModel.watchTogetherRelatedInfoUseCase.getRoomShareLink()
            ?: return
        val shareLinkEvent = ShareLink(link = shareLink)
        viewModel.sendShareLink(shareLink = shareLinkEvent)
    }
}
