/*
 * Runs the NTV137 error body on Dispatchers.IO and suspends the caller until it finishes.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowNtv137Launcher(
    private val viewModel: PlayerViewModel,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ShowNtv137Body(viewModel).run()
        }
    }
}
