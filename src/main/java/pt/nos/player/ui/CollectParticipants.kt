package pt.nos.player.ui

import kotlinx.coroutines.CoroutineScope
import app.player.events.WatchTogetherCollector

internal class CollectParticipants(private val fragment: PlayerFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScopeHolder: CoroutineScope) {
        // Suspends until the participants flow completes or the collecting coroutine is cancelled.
        fragment.playerViewModel.participants
            .collect(WatchTogetherCollector(fragment, 2))
    }
}
