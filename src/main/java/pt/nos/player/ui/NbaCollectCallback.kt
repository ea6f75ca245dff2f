package pt.nos.player.ui

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlayerMessage
import functional.types.TriFunction
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration

internal class NbaCollectCallback(
    private val deque: ConcurrentLinkedDeque<PlayerMessage>,
    private val viewModel: PlayerViewModel,
    private val player: ExoPlayer,
) : TriFunction {
    suspend operator fun invoke(duration: Duration, block: suspend (Duration) -> Unit)
    {
        // The message is made on the main thread, the player's application thread.
        val message = withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            NbaPlaybackStart(player, NbaTargetCallback(viewModel, block as Function2<Any?, Any?, Any?>))(this)
        } as PlayerMessage

        // Kept after delivery, so a seek back before the position delivers it again.
        message.setDeleteAfterDelivery(false)
        message.setPosition(duration.toMillis())
        message.send()

        // The message is queued only after it is set up and sent, so NbaCancelCallback never
        // reaches a half-set-up one.
        deque.add(message)
    }

    /** As the NBA use case calls it: the position, the block, and the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        suspend { invoke(p1 as Duration, p2 as suspend (Duration) -> Unit) }.startCoroutineUninterceptedOrReturn(p3 as Continuation<Unit>)
}
