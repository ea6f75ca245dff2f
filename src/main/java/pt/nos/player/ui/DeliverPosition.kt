/*
 * Holds a fixed position and hands it to the stored suspending block each time it is invoked.
 */
package pt.nos.player.ui

import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.Duration

internal class DeliverPosition(
    private val block: suspend (Duration) -> Unit,
    private val duration: Duration
)
{
    suspend operator fun invoke(scope: CoroutineScope) {
        block(duration)
    }
}
