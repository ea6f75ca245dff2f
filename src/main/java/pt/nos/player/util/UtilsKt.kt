package pt.nos.player.util

import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import y5.w_2

/**
 * Both read on Dispatchers.Main. For example, 90000 ms becomes a 90-second Duration.
 */
internal suspend fun w_2.getCurrentPositionDuration(): Duration = withContext(Dispatchers.Main) {
    currentPosition.let(Duration::ofMillis)
}

internal suspend fun w_2.getTotalDuration(): Duration = withContext(Dispatchers.Main) {
    duration.let(Duration::ofMillis)
}
