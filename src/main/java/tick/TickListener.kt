package tick

import org.threeten.bp.Duration

/**
 * Receives each playback position (tick) that an NBA Communication passes on.
 */
fun interface TickListener {
    suspend fun onTick(duration: Duration)
}
