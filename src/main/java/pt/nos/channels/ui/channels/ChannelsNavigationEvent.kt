/*
 * Closed set of navigation events for the channels screen, where each case carries only the data
 * its destination needs. Because the type is sealed, a `when` over it can be exhaustive without an
 * else branch. The data-carrying cases compare by value.
 */
package pt.nos.channels.ui.channels

import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.data_repository.domain.models.deeplink.Deeplink
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

sealed class ChannelsNavigationEvent {
    data class ChannelNavigation(val nodeItem: NodeItem) : ChannelsNavigationEvent()
    /**
     * The analytics helper is nullable, so receivers must handle a missing helper.
     */
    data class NavigateToZalveLix(
        val nodeItem: NodeItem,
        val zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper?
    ) : ChannelsNavigationEvent()

    data class NavigateToGuide(val closePreviousPi: Boolean) : ChannelsNavigationEvent()
    data class NavigateToPlayer(val nodeItem: NodeItem) : ChannelsNavigationEvent()
    /**
     * Singleton objects are used for cases with no payload, so they compare by identity.
     */
    object NavigateToFavourites : ChannelsNavigationEvent()
    data class NavigateToFilters(val filters: List<String>) : ChannelsNavigationEvent()
    data class PerformDeepLinkNavigation(val deepLinkInfo: Deeplink) : ChannelsNavigationEvent()
    object None : ChannelsNavigationEvent()
}
