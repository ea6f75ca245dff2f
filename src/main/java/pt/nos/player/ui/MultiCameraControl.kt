/*
 * Builds the multi-camera toggle from an activated item and a deactivated item that share one
 * label.
 */
package pt.nos.player.ui

import app.player.clicks.ResourceActionItem
import app.player.clicks.SwitchableItem
import resources.R

internal fun multiCameraControl(fragment: PlayerFragment): SwitchableItem {
    // Listener code 1 goes with the activated drawable and code 2 with the deactivated drawable.
    val listOn = PlayerControlClickListener(fragment, 1)
    val listOff = PlayerControlClickListener(fragment, 2)
    return SwitchableItem(
        ResourceActionItem(R.string.experience_multi_camera, R.drawable.experience_multi_camera_activated, listOn),
        ResourceActionItem(R.string.experience_multi_camera, R.drawable.experience_multi_camera_deactivated, listOff)
    )
}
