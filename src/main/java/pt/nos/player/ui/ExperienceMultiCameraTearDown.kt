package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Release and reinit on Main, then reload the current channel and reset flags.
internal suspend fun PlayerViewModel.experienceMultiCameraTearDown() {
    withContext(Dispatchers.Main) { experienceMultiCameraTearDownInner() }
    // Replays the current channel on the newly initialized player.
    getVideoPath(getCurrentChannel(), currentNodeItem, currentAction, false, true)
    retryCount = 0
    hasSentFirstReady = false
}
