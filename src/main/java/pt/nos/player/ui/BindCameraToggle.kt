/*
 * Binds the watch-together camera button to the camera state passed in: the icon shows that state,
 * and a click requests and reports the opposite one.
 */
package pt.nos.player.ui

import playerresources.R
import app.actions.CameraOffEvent
import app.actions.CameraOnEvent

internal class BindCameraToggle(private val fragment: PlayerFragment) :
    (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // The listener keeps this call's value, so this must run again after each change or later
        // clicks repeat the same toggle.
        fragment.binding?.watchTogetherMediaManagementContainer?.setOnCameraClickListener {
            fragment.playerViewModel.setCameraEnabled(enabled.not())
            fragment.playerViewModel.sendUserAction(if (enabled) CameraOffEvent.instance else CameraOnEvent.instance)
        }
        fragment.binding?.watchTogetherMediaManagementContainer?.cameraImage?.setImageResource(
            if (enabled) R.drawable.ic_camera_on else R.drawable.ic_camera_off
        )
    }
}
