/*
 * Switches the multi-camera state to the chosen camera and restarts playback on that camera's
 * stream.
 */
package pt.nos.player.ui

import app.player.mode.MultiCameraState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera

internal suspend fun PlayerViewModel.experienceMultiCameraSwitchCamera(camera: Camera) {
    // Callers must be in MultiCameraState, because any other mode makes this cast throw.
    val experience = playerModeFlow.value as MultiCameraState
    val updated = experience.copy(currentCamera = camera)
    playerModeFlow.value = updated

    // The events are built from the state as it was before the switch.
    withContext(Dispatchers.Main) {
        experienceMultiCameraSwitchCameraSendEvents(experience)
    }

    // The channel comes from the old state, since the copy changed only currentCamera.
    playChannel(camera.videoPathUrl, experience.channel, false)
    retryCount = 0
    hasSentFirstReady = false
    isActive = false
}
