package pt.nos.player.ui

import androidx.lifecycle.viewModelScope
import app.player.error.PlayerError
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import kf.h0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage

/**
 * Builds the user-facing error from the app dictionary, reports it and, unless skipRetry is set,
 * starts automatic retries.
 */
suspend fun PlayerViewModel.emitDorsafenError(
    errorId: String,
    dorsafenErrorBody: DorsafenErrorBody?,
    playerException: PlaybackException?,
    mediaCallbackException: MediaDrmCallbackException?,
    skipRetry: Boolean,
) = withContext(h0_2.c) {
    val (title, message) = getErrorTitleAndMessage(appDictionary, errorId, null, networkManager.isOnline())

    val errorMsg = PlayerError(title, message, errorId, null)

    val exceptionMsg = createNosError(errorMsg.id, errorMsg.title, errorMsg.message, playerException, mediaCallbackException, dorsafenErrorBody)

    // The playback exception takes precedence. The DRM callback exception is described only when
    // there is no playback exception, even if it is null too.
    val debugInfo = when {
        playerException != null -> describePlaybackError(playerError = playerException)
        else -> describePlaybackError(drmException = mediaCallbackException)
    }

    // Fatal when retries are skipped or none are left
    reportError(
        nosException = exceptionMsg,
        exceptionCause = debugInfo,
        errorBody = dorsafenErrorBody,
        fatal = skipRetry || this@emitDorsafenError.retryCount < 1
    )
    if (!skipRetry) {
        startPlayerAutoRetries(
            playerError = PlayerError(errorMsg.title, errorMsg.message, errorMsg.id, null),
            exception = exceptionMsg,
            exceptionCause = debugInfo,
            errorBody = dorsafenErrorBody,
            skipRetry,
            true,
        )
    }

    // This is launched in viewModelScope and not awaited, so emitDorsafenError returns before the
    // unauthorized-session handling finishes.
    viewModelScope.launch { onUnAuthorizeSession(this@emitDorsafenError, errorMsg, playerException, mediaCallbackException) }
}
