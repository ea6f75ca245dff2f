package pt.nos.player.ui

import logging.Logger

suspend fun onPlayerStartedRoutine(model: PlayerViewModel) {
    Logger.d("Ribeiro", "joinRoomId: " + model.currentUrl + " watchTogetherResponseassetid " + model.watchTogetherResponse?.assetId)
    // Nothing is fetched or reopened while the player mode reports isEnabled.
    if (model.playerModeFlow.value.isEnabled) return

    if (model.isLinear) {
        model.fetchChannels(true)
        model.getChannelCategories()
    } else if (!model.isTrailer) {
        model.fetchChannels(false)
    }

    // This condition reduces to isUiVisible, whatever isAudioOnly is.
    if (model.isUiVisible || (model.isUiVisible && !model.isAudioOnly)) {
        model.initializePlayer()
        model.openContentWithDefaults(model.currentChannel)
    }
}
