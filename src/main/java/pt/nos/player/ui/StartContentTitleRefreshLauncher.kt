/*
 * Runs the content title refresh loop on Dispatchers.IO, sharing channelRef, which the loop
 * updates with each fetched channel.
 */
package pt.nos.player.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

internal class StartContentTitleRefreshLauncher(
    private val viewModel: PlayerViewModel,
    private val channelRef: Ref.ObjectRef<Channel>,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            StartContentTitleRefreshBody(viewModel, channelRef).run()
        }
    }
}
