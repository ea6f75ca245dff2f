/*
 * Logs the joined URL and asset id, then refreshes channels by content type and reopens content,
 * unless a player mode is enabled.
 */
package pt.nos.player.ui

import logging.Logger

suspend fun onPlayerStartedRoutine(model: PlayerViewModel) {
    Logger.d("Ribeiro", "joinRoomId: " + model.currentUrl + " watchTogetherResponseassetid " + model.watchTogetherResponse?.assetId)
    // Any enabled mode returns here, after the log but before any fetch or reopen.
    if (model.playerModeFlow.value.isEnabled) return

    if (model.isLinear) {
        model.fetchChannels(true)
        model.getChannelCategories()
    } else if (!model.isTrailer) {
        model.fetchChannels(false)
    }

    // Reopen when the UI is visible or the content is not audio-only.
    if (model.isUiVisible || !model.isAudioOnly) {
        model.initializePlayer()
        model.openContentWithDefaults(model.currentChannel)
    }
}
