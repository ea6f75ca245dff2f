package pt.nos.player.ui

import app.actions.CamPositionButtonEvent

class CameraIndicatorClickCallback(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        // Sends a camera position button event and opens or closes the camera panel.
        fragment.onDrawerStateChanged(CamPositionButtonEvent.instance)
    }
}
