package pt.nos.player.ui

import app.player.error.PlayerError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.netdetector.retry.ExponentialRetryDelayProvider

internal suspend fun PlayerViewModel.retryPlayerWithBackoff(
    actionInfo: PlayerError, silent: Boolean, error: NosError, errorTitle: String, errorBody: DorsafenErrorBody,
    reportError: Boolean, videoPathId: String?
) {
    // First check if retry count has reached maximum before scheduling retry
    if (videoPathRetry >= maxReloadPlayerAttempts) {
        // At the limit the error state replaces a retry; the counter is not reset here.
        withContext(Dispatchers.IO) {
            emitRetryErrorState(actionInfo, silent, error, errorTitle, errorBody, reportError)
        }
        return
    }

    // Get delay from ExponentialRetryDelayProvider - pass the current retry count
    val delayMs = ExponentialRetryDelayProvider(maxReloadPlayerAttempts, 500L).calculate(videoPathRetry)

    // Wait before retrying - this respects coroutine cancellation
    delay(delayMs)

    // retryPlayerAfterError increments videoPathRetry, so each pass moves toward the limit.
    withContext(Dispatchers.Main) {
        retryPlayerAfterError(silent, error, errorTitle, errorBody, reportError, videoPathId)
    }
}
