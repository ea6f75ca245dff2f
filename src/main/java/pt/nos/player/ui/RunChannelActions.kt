/*
 * Runs loadChannelActions on the IO dispatcher and suspends the caller until the repository call
 * and any emits have finished.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

internal suspend fun runChannelActions(
    model: PlayerViewModel,
    channelId: String,
    channel: Channel,
) = withContext(Dispatchers.IO) {
    loadChannelActions(
        viewModel = model,
        channelId = channelId,
        channel = channel,
    )
}
