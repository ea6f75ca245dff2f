/*
 * Calls the view model's loadLiveVodContent on the IO dispatcher and returns its result, choosing
 * the channel and video id by the on-demand flag.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

internal suspend fun getVideoPathOnIo(
    isVideoOnDemand: Boolean,
    viewModel: PlayerViewModel,
    channel: Channel,
    startOverKey: String,
    forceWebContinue: Boolean
) = withContext(Dispatchers.IO) {
    // For on-demand content, the channel and video id come from the view model, and both must be
    // non-null or !! throws.
    if (isVideoOnDemand) {
        viewModel.loadLiveVodContent(
            launchedByDeepLink = false,
            channel = viewModel.quickExitChannel!!,
            videoId = viewModel.videoId!!,
            startOverKey = null,
            progressData = null,
            forceWebContinue = forceWebContinue,
        )
    } else {
        // For live content, startOverKey is passed as the video id while the startOverKey argument
        // itself stays null.
        viewModel.loadLiveVodContent(
            launchedByDeepLink = false,
            channel = channel,
            videoId = startOverKey,
            startOverKey = null,
            progressData = null,
            forceWebContinue = forceWebContinue,
        )
    }
}
