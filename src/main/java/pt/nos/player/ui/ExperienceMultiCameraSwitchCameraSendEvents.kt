package pt.nos.player.ui

import app.player.mode.MultiCameraState
import app.actions.StreamCameraAction
import app.actions.SwitchCameraEvent

internal fun PlayerViewModel.experienceMultiCameraSwitchCameraSendEvents(experience: MultiCameraState) {
    sendUserAction(SwitchCameraEvent.instance)
    releasePlayer()
    initializePlayer()
    // The player event model carries no camera id, so the stream action names no asset.
    sendUserAction(StreamCameraAction.INSTANCE)
}
