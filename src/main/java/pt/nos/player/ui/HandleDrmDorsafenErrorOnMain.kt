/*
 * Restarts playback on the main thread by releasing the player, initialising it again, then
 * reopening content with defaults, in that order.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleDrmDorsafenErrorOnMain(viewModel: PlayerViewModel) =
    withContext(Dispatchers.Main) {
        viewModel.releasePlayer()
        viewModel.initializePlayer()
        viewModel.openContentWithDefaults()
    }
