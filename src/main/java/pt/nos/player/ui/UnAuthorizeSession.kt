/*
 * Forwards a player session error's message and id, plus a description of its cause, to
 * reportErrorToYoubora, switching to the main dispatcher first.
 */
package pt.nos.player.ui

import app.player.error.PlayerError
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private fun PlayerViewModel.reportSessionError(
    session: PlayerError,
    playbackException: PlaybackException?,
    drmException: MediaDrmCallbackException?,
) {
    // playbackException takes precedence; the DRM exception is described only when
    // playbackException is null, and may itself be null.
    reportErrorToYoubora(
        session.message, session.id,
        if (playbackException == null) PlayerViewModel.describePlaybackError(this, drmException = drmException)
        else PlayerViewModel.describePlaybackError(this, playbackException)
    )
}

internal suspend fun PlayerViewModel.unAuthorizeSession(
    session: PlayerError,
    playbackException: PlaybackException?,
    drmException: MediaDrmCallbackException?,
) =
    withContext(Dispatchers.Main) {
        // The caller stays suspended until reporting completes.
        reportSessionError(session, playbackException, drmException)
    }
