/*
 * Click callback that asks the view model for the cameras of the current player mode and clears
 * the side panel's error.
 */
package pt.nos.player.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class MultiCameraClickCallback(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        // Captured at click time, before the background coroutine starts.
        val playerState = fragment.playerViewModel.playerModeFlow.value

        fragment.playerViewModel.viewModelScope.launch(Dispatchers.Default) {
            fragment.playerViewModel.experienceMultiCameraGetCameras(playerState)
        }

        fragment.binding?.sidePanelLayout?.showError(null, null)
    }
}
