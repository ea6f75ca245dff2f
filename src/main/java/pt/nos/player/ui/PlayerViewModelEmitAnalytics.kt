/*
 * Posts an analytics event to eventLiveData from the main dispatcher, passing through Default
 * first.
 */
package pt.nos.player.ui

import analytics.events.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerViewModel.emitAnalytics(event: AnalyticsEvent) {
    withContext(Dispatchers.Default) {
        withContext(Dispatchers.Main) { eventLiveData.postValue(event) }
    }
}
