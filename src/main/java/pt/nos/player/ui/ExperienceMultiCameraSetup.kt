/*
 * Switches the player into multi-camera mode. The old player is released on Main before the links
 * are fetched, and a new one is initialized only if the links resolve. The main feed then plays,
 * the retry flags are reset, and the state with its links is published.
 */
package pt.nos.player.ui

import app.player.mode.MultiCameraState
import app.player.mode.PlayerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import pt.nos.core.domain.getLinksOrNull

// Resolves the channel's multi-camera links, plays the main feed and then
// loads the camera list in the background.
internal suspend fun PlayerViewModel.experienceMultiCameraSetup(
    experience: PlayerState,
    prevExperience: PlayerState,
) {
    if (experience !is MultiCameraState) return
    if (experience == prevExperience) return

    withContext(Dispatchers.Main) { experienceMultiCameraSetupRelease() }

    val links = userDomain.getLinksOrNull(experience.channel) ?: return

    withContext(Dispatchers.Main) { experienceMultiCameraSetupInitialize() }

    playChannel(links.mainVideoPathLink, experience.channel, false)
    retryCount = 0
    hasSentFirstReady = false

    // GetCameras returns early when these links are missing, so the state handed to it must carry
    // them.
    val updated = experience.copy(links = links)
    playerModeFlow.value = updated

    viewModelScope.launch(Dispatchers.Default) {
        experienceMultiCameraGetCameras(updated)
    }
}
