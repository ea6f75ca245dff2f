/*
 * Runs the all-channels live content fetch on the IO dispatcher and suspends the caller until
 * channelItems is updated and LoadAllChannels is emitted.
 */
package pt.nos.player.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

internal suspend fun runAllChannelsLiveContent(
    viewModel: PlayerViewModel,
    channelsRef: Ref.ObjectRef<List<Channel>>,
) = withContext(Dispatchers.IO) {
    getAllChannelsLiveContentInner(viewModel, channelsRef)
}
