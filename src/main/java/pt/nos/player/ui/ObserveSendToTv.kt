package pt.nos.player.ui

import app.player.events.WatchTogetherCollector
import logging.Logger

/**
 * Logs the flow once, then suspends collecting until it completes or is cancelled.
 */
internal suspend fun PlayerFragment.observeSendToTv(): Nothing = with(playerViewModel) {
    Logger.d("jdoe", "inside lifecycleScope.launchWhenResumed: ${this.loadingStateFlow}")
    // The collector's second argument selects the handler it runs for each value.
    loadingStateFlow.collect(WatchTogetherCollector(this@observeSendToTv, 1))
}
