/*
 * Fetches the multi-camera list through userDomain using the state's cameras link. It then either
 * emits an error event, or emits the cameras together with the live one and stores both in
 * playerModeFlow.
 */
package pt.nos.player.ui

import app.player.events.LoadChannelCameras
import app.player.mode.MultiCameraState
import app.player.mode.PlayerState
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getError
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.core.domain.getCameras

// Loads the channel's cameras and selects the one that is broadcasting live.
internal suspend fun PlayerViewModel.experienceMultiCameraGetCameras(experience: PlayerState) {
    if (experience !is MultiCameraState) return
    val link = experience.links?.camerasLink ?: return
    val result = userDomain.getCameras(link) ?: return

    // On failure, the event carries the dictionary message and the error code but no cameras, and
    // the player state is left unchanged.
    if (result is RepoResult.Error) {
        val errorString = appDictionary?.getError(result.noserror)
        eventChannel.emit(LoadChannelCameras(null, null, errorString, result.noserror))
        return
    }

    val cameras = result.dataOrNull() ?: return
    // This is null when no camera is live.
    val currentCamera = cameras.cameras.firstOrNull { it.isLiveBroadcast }
    eventChannel.emit(LoadChannelCameras(cameras, currentCamera, null, null))
    playerModeFlow.value = experience.copy(cameras = cameras, currentCamera = currentCamera)
}
