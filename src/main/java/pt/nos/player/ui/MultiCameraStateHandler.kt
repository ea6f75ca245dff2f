package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.core.LastCurrentPair

import app.player.mode.MultiCameraState
import app.player.mode.PlayerState
import app.player.mode.RegularState

/**
 * Reacts to a change of the player mode between the last and current state.
 */
suspend fun PlayerFragment.handleMultiCameraState(pair: LastCurrentPair) {
  // Both casts throw when a state is not a PlayerState. Any move into multi camera runs setup,
  // only multi camera to regular tears down, and other transitions do nothing.
  val currentState = pair.current as PlayerState
  val lastState = pair.last
  if (currentState is MultiCameraState) {
    withContext(Dispatchers.Main) {
      multiCameraSetup(lastState as PlayerState, currentState)
    }
  } else if (currentState is RegularState && lastState is MultiCameraState) {
    withContext(Dispatchers.Main) {
      multiCameraTeardown()
    }
  }
}

/**
 * Follows the player mode for the view's life: each change is handed on with the mode before it.
 */
suspend fun PlayerFragment.observeMultiCameraState() {
  var last: PlayerState = playerViewModel.playerModeFlow.value
  playerViewModel.playerModeFlow.collect { current ->
    if (current != last) {
      val pair = LastCurrentPair(last, current)
      last = current
      handleMultiCameraState(pair)
    }
  }
}
