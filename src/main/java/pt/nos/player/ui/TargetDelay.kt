package pt.nos.player.ui

import kf.y_2
import org.threeten.bp.Duration

internal class TargetDelay(
    private val block: suspend (Duration) -> Unit,
    private val duration: Duration
)
{
    /**
     * The scope is ignored, and block always receives the duration fixed at construction.
     */
    suspend operator fun invoke(scope: y_2) {
        block(duration)
    }
}
