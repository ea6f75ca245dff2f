package pt.nos.player.ui

import com.google.android.exoplayer2.PlayerMessage
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.flow.FlowCollector

internal class NbaCancelCallback(private val deque: ConcurrentLinkedDeque<PlayerMessage>)
{
    suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?)
    {
        // Each queued message is cancelled while holding its own lock. Then the deque is emptied.
        deque.forEach { playerJob ->
            synchronized(lock = playerJob)
            {
                playerJob.cancel()
            }
        }

        deque.clear()
    }
}
