package pt.nos.player.ui

import d7.d_2
import java.util.concurrent.ConcurrentLinkedDeque
import nf.e_2
import y5.o2_2

internal class NbaCancelCallback(private val deque: ConcurrentLinkedDeque<o2_2>)
{
    suspend fun invoke(collector: e_2<*>, cause: Throwable?)
    {
        // Each queued job is updated while holding its own lock. Then the deque is emptied.
        deque.forEach { playerJob ->
            synchronized(lock = playerJob)
            {
                d_2.n(playerJob.k)
                playerJob.n = true
                playerJob.c(false)
            }
        }

        deque.clear()
    }
}
