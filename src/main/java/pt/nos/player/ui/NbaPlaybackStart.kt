package pt.nos.player.ui

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlayerMessage
import kotlinx.coroutines.CoroutineScope

internal class NbaPlaybackStart(
    private val player: ExoPlayer,
    private val settings: PlayerMessage.Target,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        // A message to the target, made on the player's application thread.
        return player.createMessage(settings)
    }
}
