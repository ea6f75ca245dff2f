/*
 * Runs one reload attempt. It reports the error unless silent, rebuilds the player, and replays
 * the given video path or the default content. It then counts the attempt and, after a second,
 * emits the close action.
 */
package pt.nos.player.ui

import kotlinx.coroutines.delay
import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody
import pt.nos.libraries.data_repository.api.error.NosError

internal suspend fun PlayerViewModel.retryPlayerAfterError(
    silent: Boolean, error: NosError, errorTitle: String, errorBody: DorsafenErrorBody,
    reportError: Boolean, videoPathId: String?
) {
    if (!silent) PlayerViewModel.reportError(this, error, errorTitle, errorBody, reportError || videoPathRetry < 1)
    releasePlayerInMainThread()
    initializePlayer()
    delay(200L)
    videoPathId?.let { PlayerViewModelPlayLauncher(this, getCurrentChannel(), it, false).invoke() } ?: openContentWithDefaults()
    // retryPlayerWithBackoff compares this counter against maxReloadPlayerAttempts.
    videoPathRetry++
    delay(1000L)
    emitCloseAfterRetries()
}
