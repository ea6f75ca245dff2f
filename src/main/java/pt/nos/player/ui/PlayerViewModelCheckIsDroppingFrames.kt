package pt.nos.player.ui

import logging.Logger

/**
 * Copies the player's "is dropping video frames" flag into [PlayerViewModel.playerInfo]
 * and logs the resulting state.
 */
internal fun checkIsDroppingFrames(viewModel: PlayerViewModel) {
    // Reads the repository once per call; call again to refresh the stored flag.
    viewModel.isDroppingFrames = viewModel.miscellaneousRepository.isDroppingVideoFrames() ?: false
    Logger.d("etido", "playerManager.isDroppingVideoFrames: ${viewModel.isDroppingFrames}")
}
