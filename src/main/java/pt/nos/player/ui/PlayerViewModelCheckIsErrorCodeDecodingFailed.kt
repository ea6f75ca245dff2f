package pt.nos.player.ui

import logging.Logger

/**
 * Copies the player's "is decoding failed" flag into [PlayerViewModel.playerInfo]
 * and logs the resulting state.
 */
internal fun checkIsErrorCodeDecodingFailed(viewModel: PlayerViewModel) {
    // Sampled once per call, so the flag reflects the decoder state at call time.
    viewModel.isErrorCodeDecodingFailed =
        viewModel.miscellaneousRepository.isDecodingFailed() ?: false
    Logger.d("etido", "playerManager.isErrorCodeDecodingFailed: ${viewModel.isErrorCodeDecodingFailed}")
}
