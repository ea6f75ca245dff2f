/*
 * Builds a function that passes analytics events to the given MenuFragment's AnalyticsManager; it
 * reads the fragment's fields on each event, not once when the function is built.
 */
package pt.nos.menu

import analytics.events.AnalyticsEvent
import analytics.events.ChannelSelectionEvent
import analytics.events.LinkOpenEvent

fun menuAnalyticsEventCollector(fragment: MenuFragment): (AnalyticsEvent) -> Unit {
    return flowCollector@{
        // Both events reset the toolbar after logging. Other analytics events are ignored.
        when (it) {
            is ChannelSelectionEvent -> {
                // Only channel selections also pass the fragment's currentContext.
                fragment.analyticsManager.logChannelSelectionEvent(fragment.currentContext, it.channelSelectionEventModel)
                fragment.menuViewModel.resetToolbar()
            }

            is LinkOpenEvent -> {
                fragment.analyticsManager.logLinkOpenEvent(it.linkOpenEventModel)
                fragment.menuViewModel.resetToolbar()
            }

            else -> Unit
        }
    }
}
