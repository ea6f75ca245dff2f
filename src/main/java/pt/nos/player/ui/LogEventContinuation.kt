/*
 * Posts an analytics event to eventLiveData, then posts an empty event after it.
 */
package pt.nos.player.ui

import analytics.events.AnalyticsEvent
import analytics.events.EmptyEventC

private suspend fun PlayerViewModel.LogEventContinuation(event: AnalyticsEvent) {
    eventLiveData.postValue(event)
    eventLiveData.postValue(EmptyEventC.INSTANCE)
}
