package pt.nos.player.ui

import playerlifecycle.ExperienceLifecycleState
import app.player.mode.MultiCameraState
import app.actions.StreamCameraAction
import app.actions.SwitchCameraEvent

internal fun PlayerViewModel.experienceMultiCameraSwitchCameraSendEvents(experience: MultiCameraState) {
    val lifecycleStateFn = ExperienceLifecycleState.Active
    sendUserAction(SwitchCameraEvent, lifecycleState = lifecycleStateFn)
    releasePlayer()
    initializePlayer()
    // The switch passes the pre-switch state, so this assetId is the previous camera's.
    sendUserAction(StreamCameraAction, assetId = experience.currentCamera?.assetId, lifecycleState = lifecycleStateFn)
}
