package pt.nos.core.domain

import functional.types.ClickCallback
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.threeten.bp.Duration
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.nba.Nba
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection
import tick.TickListener

/**
 * Turns ticks pushed through onTick into NBA events. Each collector of event registers its own
 * listener.
 */
class Communication(
    nbaUseCase: NbaUseCase,
    action: Action?,
    lastDuration: Duration?,
    nba: Nba,
    section: NbaSection,
    isRaw: Boolean,
    isNextBestActionCompatible: ClickCallback,
    isNextEpisodeCompatible: ClickCallback,
) {
    private val lastTick: Duration = Duration.d(-1L)
    /**
     * A concurrent deque lets onTick iterate while collectors add or remove listeners.
     */
    private val listeners = ConcurrentLinkedDeque<TickListener>()

    val event = run {
        // Every tick passed to onTick is forwarded to the registered listeners
        val ticks = callbackFlow {
            // send suspends once the channel buffer is full, and that suspends onTick too.
            val listener = TickListener { send(it) }
            listeners.add(listener)
            awaitClose { listeners.remove(listener) }
        }
        val nextBestActionCheck = { isNextBestActionCompatible.invoke() }
        val nextEpisodeCheck = { isNextEpisodeCompatible.invoke() }
        val onStart: suspend () -> Unit = { onTick(lastTick) }

        // Ticks equal to lastTick never reach nbaEvents. A new tick cancels the previous tick's
        // events. handleEvent runs before distinctUntilChanged, so it also sees repeats.
        val events = ticks
            .filter { it != lastTick }
            .flatMapLatest { tick ->
                nbaUseCase.nbaEvents(action, lastDuration, nba, tick, nextBestActionCheck, nextEpisodeCheck)
            }
            .onEach { nbaUseCase.handleEvent(it, action, nba, section, nextEpisodeCheck) }
            .onStart { onStart() }
        (if (!isRaw) events.distinctUntilChanged() else events).flowOn(Dispatchers.Default)
    }

    /**
     * With no active collector there are no listeners, and the tick is dropped.
     */
    suspend fun onTick(duration: Duration) {
        listeners.forEach { listener ->
            listener.onTick(duration)
        }
    }
}
