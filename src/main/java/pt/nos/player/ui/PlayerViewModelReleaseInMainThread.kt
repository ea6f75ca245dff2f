/*
 * Wraps the view model's player release in a suspend call.
 */
package pt.nos.player.ui

class PlayerViewModelReleaseInMainThread internal constructor(
    private val viewModel: PlayerViewModel,
) {

    suspend fun invokeRelease() {
        viewModel.releasePlayer()
    }

}
