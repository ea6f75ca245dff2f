package pt.nos.player.ui

import java.util.concurrent.ConcurrentLinkedDeque
import kf.h0_2
import lb.o
import nf.d_2
import nf.e_2
import org.threeten.bp.Duration
import pf.p_2
import y5.o2_2

internal class NbaFlow(
    private val viewModel: PlayerViewModel,
    private val name: String)
{
    suspend operator fun invoke(collector: e_2<Any?>)
    {
        // Without a player, nothing is emitted and the collector is never used.
        val player = viewModel.player ?: return
        // Each collection gets a fresh deque, shared by the collect and cancel callbacks.
        val deque = ConcurrentLinkedDeque<o2_2>()

        val duration: Duration = nb.H0(
            p_2.a,
            NbaDurationFetch(player)::invoke
        ) as Duration

        // A null result, from a non-positive duration, leaves the collector untouched.
        val flow = nb.H0(
            h0_2.a,
            NbaFlowBuilder(duration, viewModel, name, deque, player)::invoke
        ) as d_2<Any?>?

        if (flow != null) flow.o(collector)
    }
}
