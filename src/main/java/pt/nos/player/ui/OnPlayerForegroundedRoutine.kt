/*
 * Restores playback when the player returns to the foreground: multi-camera mode replays a camera
 * stream and returns early, and any other mode refreshes channels and reopens content.
 */
package pt.nos.player.ui

import app.player.mode.MultiCameraState

suspend fun onPlayerForegroundedRoutine(model: PlayerViewModel) {
    val mode = model.playerModeFlow.value
    if (mode is MultiCameraState) {
        model.initializePlayer()
        // Prefer the selected camera's stream, then the main link; otherwise reopen the current content
        val target = mode.currentCamera?.videoPathUrl ?: mode.links?.mainVideoPathLink ?: run {
            model.openContentWithDefaults(model.currentChannel)
            return
        }
        // The chosen stream is prepared without autoplay, and the return skips the channel refresh
        // and reopen below.
        model.playChannel(target, mode.channel, autoPlay = false)
        return
    }

    if (model.isLinear) {
        model.fetchChannels(true)
        model.getChannelCategories()
    } else if (!model.isTrailer) {
        model.fetchChannels(false)
    }

    if (model.isUiVisible || !model.isAudioOnly) {
        model.initializePlayer()
        model.openContentWithDefaults(model.currentChannel)
    }
}
