/*
 * Builds the analytics content-change event for a tapped item in a section, with an optional
 * related item. It settles which action and which channel to report, then fills a
 * ContentChangeEventModel and wraps it in a ContentChangeEvent.
 */
package pt.nos.player.ui

import app.actions.BundleTransform
import app.actions.DynamicPanel
import app.actions.PlayerEvent
import analytics.events.ContentChangeEvent
import app.events.ContentChangeEventModel
import pt.nos.libraries.analytics.enums.StreamType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsAssetId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsChannelId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsChannelName
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentName
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.actionContentType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getActionPropertyByName
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection

internal suspend fun PlayerViewModel.createContentChangeEvent(
    action: Action?,
    section: NbaSection,
    tappedItem: NodeItem,
    relatedItem: NodeItem?,
    relatedAction: Action?,
    bundleTransform: PlayerEvent,
    props: BundleTransform,
): ContentChangeEvent {
    // If no action is passed, it takes the first action on the first sub-node item whose action
    // equals the section's actionName. This is null when the section has no sub-nodes or no action
    // matches.
    val realAction = action ?: section.subNodeItems.firstOrNull()?.content?.actions?.firstOrNull { it.action == section.actionName }

    // Channel whose service id matches the action's "SiServiceId" property
    val channel: Channel? = channelList?.find {
        // The match is case-sensitive, and a null channelList leaves channel null.
        it.serviceId.equals(realAction?.getActionPropertyByName("SiServiceId")?.value, ignoreCase = false)
    }

    // Channel id and name come from the matched channel first. They fall back to the tapped item's
    // own values when no channel matched or the service id isn't numeric: "123" gives 123, while
    // "abc" falls back. Every related field is null when relatedItem is null. The panel is set
    // only when sectionId is present.
    val contentChangeEvent =
        ContentChangeEventModel(
            bundleTransform,
            props,
            tappedItem.analyticsAssetId(realAction, null),
            channel?.serviceId?.toIntOrNull() ?: tappedItem.analyticsChannelId(),
            channel?.name ?: tappedItem.analyticsChannelName(),
            tappedItem.analyticsContentId(),
            tappedItem.analyticsContentName(),
            section.sectionId?.let { DynamicPanel(it) },
            relatedItem?.analyticsAssetId(relatedAction, null),
            relatedItem?.analyticsChannelId(),
            relatedItem?.analyticsChannelName(),
            relatedItem?.analyticsContentId(),
            relatedItem?.analyticsContentName(),
            realAction?.actionContentType,
        )
    return ContentChangeEvent(contentChangeEvent)
}
