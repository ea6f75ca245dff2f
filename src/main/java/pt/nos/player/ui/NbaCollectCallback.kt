package pt.nos.player.ui

import d7.d_2
import java.util.concurrent.ConcurrentLinkedDeque
import org.threeten.bp.Duration
import pf.p_2
import y5.o2_2
import y5.w_2

internal class NbaCollectCallback(
    private val deque: ConcurrentLinkedDeque<o2_2>,
    private val viewModel: PlayerViewModel,
    private val player: w_2,
) {
    suspend operator fun invoke(duration: Duration, block: suspend (Duration) -> Unit)
    {
        // The cast throws if the result is not an o2_2.
        val job = nb.H0(
            p_2.a,
            NbaPlaybackStart(player, NbaTarget(viewModel, block))::invoke
        ) as o2_2

        d_2.n(!job.k)
        job.j = false
        val position = duration.g()
        d_2.n(!job.k)
        job.i = position
        job.d()

        // The job is queued only after its fields are set, so NbaCancelCallback never reaches a
        // half-set-up job.
        deque.add(job)
    }
}
