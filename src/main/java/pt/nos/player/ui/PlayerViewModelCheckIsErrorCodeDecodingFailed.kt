package pt.nos.player.ui

import logging.Logger

/**
 * Copies the player's "is decoding failed" flag into [PlayerViewModel.playerInfo]
 * and logs the resulting state.
 */
internal fun checkIsErrorCodeDecodingFailed(viewModel: PlayerViewModel) {
    // Sampled once per call, so the flag reflects the decoder state at call time.
    viewModel.playerInfo.isErrorCodeDecodingFailed =
        viewModel.miscellaneousRepository.isDecodingFailed()
    Logger.d("etido", "playerManager.isErrorCodeDecodingFailed: ${viewModel.playerInfo.isErrorCodeDecodingFailed}")
}
