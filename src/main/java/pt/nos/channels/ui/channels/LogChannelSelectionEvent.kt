/*
 * Builds one channel-selection analytics payload from the active filter, the channel and optional
 * content, then emits it as an analytics event.
 */
package pt.nos.channels.ui.channels

import app.actions.ChannelsListEvent
import analytics.events.ChannelSelectionEvent as ChannelSelectionAnalyticsEvent
import analytics.event.ChannelSelectionEvent
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.isSubscribed

internal suspend fun ChannelsViewModel.logChannelSelectionEvent(
    channel: Channel,
    content: Content?
) {
    // The filter is read once, so category and filterOrigin describe the same filter.
    val activeFilter = getActiveFilter()
    // With null content, contentId and contentName are null. The subscription flag is sent as
    // text.
    val eventPayload = ChannelSelectionEvent(
        /* category = */ getCategoryId(activeFilter),
        /* filterOrigin = */ activeFilter,
        /* channelId = */ channel.serviceId?.toInt(),
        /* channelName = */ channel.name,
        /* contentId = */ content?.contentId,
        /* contentName = */ content?.metadata?.title,
        /* isSubscriber = */ channel.isSubscribed().toString(),
        /* action = */ ChannelsListEvent.instance,
        /* origin = */ pageOrigin, null, 0
    )

    // The payload is wrapped in the analytics event type before emission.
    emitAnalyticsEvent(ChannelSelectionAnalyticsEvent(eventPayload))
}
