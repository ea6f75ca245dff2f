/*
 * Click handler that switches the player to the given camera. It does nothing for a null camera,
 * or when multi-camera mode is already showing that camera.
 */
package pt.nos.player.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.player.mode.MultiCameraState
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera

class CameraSelectCallback(private val camera: Camera?, private val fragment: PlayerFragment) :
    () -> Unit {
    override fun invoke() {
        if (camera != null) {
            val playerMode = fragment.playerViewModel.playerModeFlow.value
            if (playerMode !is MultiCameraState || playerMode.currentCamera != camera) {
                // The switch starts off the main thread, and switchMultiCamera moves to Main
                // itself for its view work.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    fragment.switchMultiCamera(camera)
                }
            }
        }
    }
}
