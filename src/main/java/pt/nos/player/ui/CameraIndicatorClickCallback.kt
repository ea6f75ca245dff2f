package pt.nos.player.ui

import app.actions.CamPositionButtonEvent
import flags.DrawerFlags

class CameraIndicatorClickCallback(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        // Sends a camera position button event with the initial drawer flags.
        fragment.onDrawerStateChanged(CamPositionButtonEvent, DrawerFlags.INITIAL_FLAGS)
    }
}
