/*
 * Asks the analytics domain for a flow over the given duration, passing callbacks for the NBA
 * state, the audio-or-regular mode check and position-triggered player messages, then cancels and
 * clears the queued messages on completion.
 */
package pt.nos.player.ui

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlayerMessage
import functional.types.ClickCallback
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import org.threeten.bp.Duration

internal class NbaFlowBuilder(
    private val duration: Duration,
    private val viewModel: PlayerViewModel,
    private val name: String,
    private val deque: ConcurrentLinkedDeque<PlayerMessage>,
    private val player: ExoPlayer,
) {
    suspend operator fun invoke(scope: CoroutineScope): Flow<*>?
    {
        // Only a positive duration yields a flow
        if (duration.isNegative || duration.isZero) return null

        val flow = viewModel.analyticsDomain.get(
            duration,
            viewModel.isLinear,
            name,
            ClickCallback { getNbaState(viewModel) },
            ClickCallback { AudioOrRegularCheck(viewModel)() },
            NbaCollectCallback(deque, viewModel, player),
        )

        val onCancel = NbaCancelCallback(deque)

        // onCompletion runs on normal end, on error and on cancellation alike, so no queued
        // message is left to fire once collection stops.
        return flow.onCompletion { onCancel.invoke(this, it) }
    }
}
