/*
 * Handles the player top-bar back button by current player mode, mostly ending in a back press on
 * the host activity.
 */
package pt.nos.player.ui

import app.player.mode.DefaultState
import app.player.mode.MultiCameraState
import app.player.mode.RegularState
import pt.nos.libraries.data_repository.enums.ActionType
import app.actions.BackAppEvent

internal class PlayerTopBarBackClick(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        when (fragment.playerViewModel.playerModeFlow.value) {
            is DefaultState -> Unit
            is MultiCameraState -> {
                // If multi-camera mode was not opened by a WATCH_MULTI_CAMERA action, this only
                // drops to regular mode and returns without navigating back.
                if (fragment.playerViewModel.currentAction?.actionType != ActionType.WATCH_MULTI_CAMERA) {
                    fragment.playerViewModel.playerModeFlow.value = RegularState()
                    return
                }
                // This falls through to the back press below; neither this branch nor DefaultState
                // sends BackAppEvent.
                fragment.playerViewModel.playerModeFlow.value = DefaultState
            }

            else -> {
                fragment.playerViewModel.sendUserAction(BackAppEvent.instance)
            }
        }
        fragment.hostActivity?.onBackPressedDispatcher?.onBackPressed()
            ?: fragment.hostActivity?.onBackPressed()
    }
}
