/*
 * Switches camera in three steps: it shows the loading placeholder on Main, asks the view model to
 * change camera, then updates the top-bar indicator for the new camera.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera

internal suspend fun PlayerFragment.switchMultiCamera(camera: Camera) {
    withContext(Dispatchers.Main) { showMultiCameraPlaceholder(this@switchMultiCamera) }
    playerViewModel.experienceMultiCameraSwitchCamera(camera)
    withContext(Dispatchers.IO) { mSetCameraIndicator(camera) }
}
