package pt.nos.player.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration

internal class NbaTargetBody(
    private val viewModel: PlayerViewModel,
    private val block: suspend (Duration) -> Unit)
{
    suspend operator fun invoke(scope: CoroutineScope) {
        // Returns without doing anything when no player is attached. The position is read here,
        // before DeliverPosition runs.
        val player = viewModel.player ?: return
        val duration = Duration.ofMillis(player.currentPosition)
        withContext(Dispatchers.Default) { DeliverPosition(block, duration)(this) }
    }
}
