/*
 * Reads the player's duration on the main thread, builds the NBA flow on the default dispatcher,
 * and forwards what that flow emits to the collector.
 */
package pt.nos.player.ui

import com.google.android.exoplayer2.PlayerMessage
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration

internal class NbaFlow(
    private val viewModel: PlayerViewModel,
    private val name: String)
{
    suspend operator fun invoke(collector: FlowCollector<Any?>)
    {
        val player = viewModel.player ?: return
        // A fresh deque for each collection, shared by the callback that queues player messages
        // and the completion handler that cancels them.
        val deque = ConcurrentLinkedDeque<PlayerMessage>()

        val duration: Duration = withContext(Dispatchers.Main) {
            NbaDurationFetch(player)(this)
        }

        val flow = withContext(Dispatchers.Default) {
            NbaFlowBuilder(duration, viewModel, name, deque, player)(this)
        } as Flow<Any?>?

        if (flow != null) flow.collect(collector)
    }
}
