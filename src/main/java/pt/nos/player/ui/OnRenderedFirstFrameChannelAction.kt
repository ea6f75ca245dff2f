package pt.nos.player.ui

import app.player.mode.MultiCameraState
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.core.domain.getAction

// In multi-camera mode the already known action is reused instead of resolving the channel again
suspend fun resolveChannelAction(model: PlayerViewModel, channel: Channel) =
    if (model.playerModeFlow.value is MultiCameraState) {
        model.currentAction
    } else {
        // Any other mode resolves the channel's multi-camera action through userDomain.
        model.userDomain.getAction(channel)
    }
