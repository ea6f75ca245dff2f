package pt.nos.player.ui

import java.util.concurrent.ConcurrentLinkedDeque
import kf.y_2
import nf.d_2
import nf.g_2
import org.threeten.bp.Duration
import y5.o2_2
import y5.w_2

internal class NbaFlowBuilder(
    private val duration: Duration,
    private val viewModel: PlayerViewModel,
    private val name: String,
    private val deque: ConcurrentLinkedDeque<o2_2>,
    private val player: w_2,
) {
    /**
     * Returns null for a zero or negative duration.
     */
    suspend operator fun invoke(scope: y_2): d_2<*>?
    {
        // Only a positive duration yields a flow
        if (duration.a < 0L || (duration.a or duration.b.toLong()) == 0L) return null

        // Collect fills the deque that onCancel later drains, so both callbacks must share this
        // instance.
        val flow = viewModel.analyticsDomain.createNbaFlow(
            duration = duration,
            isLinear = viewModel.isLinear,
            name = name,
            checkTarget = NbaTargetCallback(viewModel),
            checkAudioOrRegular = AudioOrRegularCheck(viewModel),
            collect = NbaCollectCallback(deque, viewModel, player)::invoke,
        )

        val onCancel = NbaCancelCallback(deque)

        return g_2(flow, onCancel::invoke)
    }
}
