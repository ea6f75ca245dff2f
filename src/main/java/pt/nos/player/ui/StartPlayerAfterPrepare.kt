/*
 * Starts playback once the player is prepared, and only when both a player and a cast session
 * exist. It configures the player and passes it the session with playWhenReady. It then turns
 * audio-only off, posts a stop command, sends a play action, and binds and starts PlayerService.
 * Any exception is logged and swallowed.
 */
package pt.nos.player.ui

import android.content.Context
import android.content.Intent
import logging.Logger
import pt.nos.player.PlayerService
import app.player.events.PlayerStopCommand
import app.actions.PlayEvent
import y5.j0_2

private suspend fun PlayerViewModel.startPlayerAfterPrepare(playWhenReady: Boolean) {
    try {
        player?.let { currentPlayer ->
            castSession?.let { castSession ->
                val exoPlayer = currentPlayer as j0_2
                exoPlayer.a0(true)
                exoPlayer.l0()

                exoPlayer.A.a(true)
                exoPlayer.B.a(true)

                exoPlayer.U(castSession, playWhenReady)

                Logger.d("Tavares", "playerPrepare duration = ${exoPlayer.L()}")
                manageAudioOnly(false)
                eventsLiveData.postValue(PlayerStopCommand)
                sendUserAction(PlayEvent)

                Logger.d("AudioOnly", "PlayerViewModel startService")
                context.apply {
                    // BIND_AUTO_CREATE creates the service if needed, and the explicit start keeps
                    // it running after unbinding.
                    bindService(Intent(this, PlayerService::class.java), connectivityListener, Context.BIND_AUTO_CREATE)
                    startService(Intent(this, PlayerService::class.java))
                }
            }
        }
    } catch (exc: Exception) {
        Logger.d("PlayerViewModel", "exception: $exc")
    }
}
