package pt.nos.player.ui

import app.player.events.WatchTogetherCollector

/**
 * Does not return until the flow completes or the calling coroutine is cancelled.
 */
internal suspend fun PlayerFragment.observeConnectionState(): Nothing = with(playerViewModel.connectionStateFlow) {
    // The collector's second argument selects the handler it runs for each value.
    collect(WatchTogetherCollector(this@observeConnectionState, 0))
}
