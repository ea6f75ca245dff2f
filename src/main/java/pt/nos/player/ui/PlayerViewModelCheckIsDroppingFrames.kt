package pt.nos.player.ui

import logging.Logger

/**
 * Copies the player's "is dropping video frames" flag into [PlayerViewModel.playerInfo]
 * and logs the resulting state.
 */
internal fun checkIsDroppingFrames(viewModel: PlayerViewModel) {
    // Reads the repository once per call; call again to refresh the stored flag.
    viewModel.playerInfo.isDroppingFrames = viewModel.miscellaneousRepository.isDroppingVideoFrames()
    Logger.d("etido", "playerManager.isDroppingVideoFrames: ${viewModel.playerInfo.isDroppingFrames}")
}
