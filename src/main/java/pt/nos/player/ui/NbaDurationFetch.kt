/*
 * Converts the player's millisecond duration to a Duration; an unknown duration comes out
 * negative, and NbaFlowBuilder then yields no flow.
 */
package pt.nos.player.ui

import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.Duration
import com.google.android.exoplayer2.ExoPlayer

internal class NbaDurationFetch(
    private val player: ExoPlayer,
) {
    /**
     * The player's duration.
     */
    suspend operator fun invoke(scope: CoroutineScope): Duration
        = Duration.ofMillis(player.duration)
}
