package pt.nos.core.domain

import app.actions.BookmarkSource
import app.actions.DisplayNbaBeforeCreditsAction
import app.actions.DisplayNbaCreditsEndAction
import app.injection.PlayerEvent
import app.injection.ShowNbaSection
import app.injection.ShowWithBookmark
import functional.types.ClickCallback
import functional.types.TriFunction
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.Logger
import org.threeten.bp.Duration
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.enums.NbaSectionType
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
    private val lastTick: Duration = Duration.ofMillis(-1L)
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

/**
 * get's flow: with the bootstrap's NBA on for this kind of playback, the content's NBA is fetched (after the
 * bootstrap's delay) and each moment it names (its bookmark before the credits, and its time before the end) is
 * scheduled through collect, which calls the Communication's onTick when playback reaches it; the Communication's
 * events are emitted.
 */
fun nbaFlow(
    nbaUseCase: NbaUseCase, duration: Duration, isLinear: Boolean, nbaLink: String,
    isNextBestActionCompatible: ClickCallback, isNextEpisodeCompatible: ClickCallback, collect: TriFunction,
): Flow<PlayerEvent> = flow {
    val config = nbaUseCase.bootstrapRepository.getNba()
    if (if (isLinear) !config.linear else !config.noLinear) return@flow
    delay(config.delayAfterFirstFrame.toMillis())
    val nba = nbaUseCase.nbaRepository.get(nbaLink).dataOrNull() ?: return@flow
    val section = nba.sections.firstOrNull { it.subNodeItems.isNotEmpty() } ?: return@flow
    val action = nbaUseCase.getActionEvent(section) as Action? ?: return@flow
    val communication = Communication(nbaUseCase, action, duration, nba, section, false, isNextBestActionCompatible, isNextEpisodeCompatible)
    val moments = listOfNotNull(nba.nbaBookmark?.takeIf { config.displayNbaMoment }, nba.nbaBookmarkFromEnd?.let { duration.minus(it) })
    val onTick: suspend (Duration) -> Unit = communication::onTick
    emitAll(communication.event.onStart {
        moments.forEach { at -> suspendCoroutineUninterceptedOrReturn<Any?> { collect.invoke(at, onTick, it) } }
    })
}

/** getActionEvent's block: the play action (watch or resume) of the section's first item, from its content's actions. */
fun actionEventBlock(nbaUseCase: NbaUseCase, section: NbaSection): suspend CoroutineScope.() -> Action? = {
    section.subNodeItems.firstOrNull()?.content?.contentId?.let { id ->
        nbaUseCase.getContentDetailUseCase.getContentActions(id)
            .firstOrNull { it.actionType == ActionType.WATCH || it.actionType == ActionType.RESUME }
    }
}

/**
 * The events of one tick (a playback position reached): past the time before the end, or else past the bookmark
 * before the credits, and while the next-best-action check holds, a next-episode section is shown with its first item
 * (when the next-episode check holds too), any other section as a section.
 */
fun NbaUseCase.nbaEvents(
    action: Action?, lastDuration: Duration?, nba: Nba, tick: Duration,
    isNextBestActionCompatible: () -> Any?, isNextEpisodeCompatible: () -> Any?,
): Flow<PlayerEvent> = flow {
    val section = nba.sections.firstOrNull { it.subNodeItems.isNotEmpty() } ?: return@flow
    if (action == null || isNextBestActionCompatible() != true) return@flow
    val fromEnd = nba.nbaBookmarkFromEnd?.let { lastDuration?.minus(it) }
    val moment = when {
        fromEnd != null && tick >= fromEnd -> DisplayNbaCreditsEndAction.INSTANCE
        nba.nbaBookmark != null && tick >= nba.nbaBookmark -> DisplayNbaBeforeCreditsAction.INSTANCE
        else -> return@flow
    }
    if (section.type == NbaSectionType.NextEpisode && isNextEpisodeCompatible() == true) {
        emit(ShowWithBookmark(action, moment, BookmarkSource(tick.seconds), nba, section.subNodeItems.first(), section))
    } else {
        emit(ShowNbaSection(action, nba, section))
    }
}

/** Each event as it passes (repeats too): the NBA shown is logged with its section and action. */
fun NbaUseCase.handleEvent(event: PlayerEvent, action: Action?, nba: Nba, section: NbaSection, isNextEpisodeCompatible: () -> Any?) {
    Logger.d("Nba", "${event.javaClass.simpleName}: section ${section.sectionId} for ${action?.action}, next episode ${isNextEpisodeCompatible()}")
}
