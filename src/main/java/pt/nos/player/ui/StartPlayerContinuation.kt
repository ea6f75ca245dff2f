/*
 * Starts the player with videoPathWithDrm and does nothing when that path is null.
 */
package pt.nos.player.ui

internal class StartPlayerContinuation(
    private val viewModel: PlayerViewModel,
) {
    suspend fun run() {
        viewModel.startPlayer(viewModel.videoPathWithDrm ?: return, false)
    }
}
