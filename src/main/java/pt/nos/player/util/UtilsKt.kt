/*
 * Suspend ExoPlayer helpers that read playback position and total duration on the main thread and
 * return them as java.time.Duration values.
 */
package pt.nos.player.util

import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.exoplayer2.ExoPlayer

/**
 * Millisecond value converted directly.
 */
internal suspend fun ExoPlayer.getCurrentPositionDuration(): Duration = withContext(Dispatchers.Main) {
    currentPosition.let(Duration::ofMillis)
}

internal suspend fun ExoPlayer.getTotalDuration(): Duration = withContext(Dispatchers.Main) {
    duration.let(Duration::ofMillis)
}
