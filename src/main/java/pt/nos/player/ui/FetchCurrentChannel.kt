/*
 * Sets the player mode to a multi-camera state with the drawer opened, for the current channel or
 * else for the current node's airing channel.
 */
package pt.nos.player.ui

import app.player.mode.MultiCameraState
import pt.nos.libraries.analytics.enums.DrawerState

internal suspend fun PlayerFragment.fetchCurrentChannel() {
    var channel = playerViewModel.currentChannel

    if (channel == null) {
        val serviceId =
            playerViewModel.currentNodeItem?.content?.airingChannel?.serviceId ?: ""
        // If no channel resolves, the player mode is left unchanged.
        channel = playerViewModel.getChannelById(serviceId) ?: return
    }

    val multiCameraState = MultiCameraState(
        null,
        channel,
        null,
        DrawerState.OPENED,
        null
    )
    playerViewModel.playerModeFlow.value = multiCameraState
}
