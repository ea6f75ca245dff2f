/*
 * Turns an error id, an optional Dorsafen error body and optional playback or DRM-callback
 * exceptions into a reported player error, all on the IO dispatcher. The title and message come
 * from the app dictionary. They are wrapped into an exception and a debug description, and both go
 * to reportError. Auto-retries start only when skipRetry is false. The same error is then handed
 * to the unauthorized-session handling without waiting for it.
 */
package pt.nos.player.ui

import androidx.lifecycle.viewModelScope
import app.player.error.PlayerError
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage

suspend fun PlayerViewModel.emitDorsafenError(
    errorId: String,
    dorsafenErrorBody: DorsafenErrorBody?,
    playerException: PlaybackException?,
    mediaCallbackException: MediaDrmCallbackException?,
    skipRetry: Boolean,
) = withContext(Dispatchers.IO) {
    // Looks up the user-facing title and message for errorId, passing the current online state
    // into the lookup.
    val (title, message) = getErrorTitleAndMessage(appDictionary, errorId, null, networkManager.isOnline())

    val errorMsg = PlayerError(title, message, errorId, null)

    // Combines the resolved id, title and message with whichever raw causes are present, so a null
    // exception or body is passed through as null.
    val exceptionMsg = PlayerViewModel.createNosError(errorMsg.id, errorMsg.title, errorMsg.message, playerException, mediaCallbackException, dorsafenErrorBody)

    // The playback exception is described first. Only when it is null is the DRM callback
    // exception described instead, and that exception may itself be null.
    val debugInfo = when {
        playerException != null -> PlayerViewModel.describePlaybackError(this@emitDorsafenError, exception = playerException)
        else -> PlayerViewModel.describePlaybackError(this@emitDorsafenError, drmException = mediaCallbackException)
    }

    // Fatal when retries are skipped or none are left
    PlayerViewModel.reportError(
        this@emitDorsafenError,
        exceptionMsg,
        debugInfo,
        dorsafenErrorBody,
        sendReply = skipRetry || this@emitDorsafenError.retryCount < 1
    )
    // Inside this branch skipRetry is always false, so the skipRetry argument below always passes
    // false.
    if (!skipRetry) {
        PlayerViewModel.startPlayerAutoRetries(
            this@emitDorsafenError,
            PlayerError(errorMsg.title, errorMsg.message, errorMsg.id, null),
            exceptionMsg,
            debugInfo,
            dorsafenErrorBody,
            skipRetry,
            true,
        )
    }

    // This is launched in viewModelScope and not awaited, so emitDorsafenError returns before the
    // unauthorized-session handling finishes.
    viewModelScope.launch {
        // Uses pt.nos.player.util.PlayerError, a different type from the
        // app.player.error.PlayerError built above.
        onUnAuthorizeSession(
            pt.nos.player.util.PlayerError(title, message, errorId), dorsafenErrorBody, playerException, mediaCallbackException, false
        )
    }
}
