/*
 * Models navigation targets as a sealed hierarchy in which each subclass carries the catalog data
 * its destination needs (node items, actions, content or offerings), while None carries no target.
 */
package pt.nos.zalvelix.ui

import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering

/**
 * Being sealed, it lets a when expression over its subclasses be exhaustive without an else
 * branch.
 */
sealed class ZalveLixNavigationEvent {
    data class ZalveLixNavigationToPlayer(
        val nodeItem: NodeItem,
        val action: Action,
        val isLinear: Boolean,
        val isTrailer: Boolean
    ) : ZalveLixNavigationEvent()

    data class ZalveLixNavigationToZalveLix(
        val nodeItem: NodeItem,
        val zalveLixAnalyticsHelper : ZalveLixAnalyticsHelper?
    ) : ZalveLixNavigationEvent()

    data class ZalveLixNavigationToCatalog(val nodeItem: NodeItem) :
        ZalveLixNavigationEvent()

    data class ZalveLixNavigationToCheckout(
        val content: Content,
        val action: Action,
        val offering: VodOffering?,
        val waysToWatchAction: Action?
    ) : ZalveLixNavigationEvent()

    /**
     * These properties are var, so reassigning one after the event is built changes what equals
     * and hashCode return.
     */
    data class NavigateToActionDrawer(
        var action: Action,
        var nodeItem: NodeItem,
    ) : ZalveLixNavigationEvent()

    data class NavigateToWhereToWatch(
        var nodeItem: NodeItem,
        var action: Action,
    ) : ZalveLixNavigationEvent()


    data class NavigateToPrinoZoProducts(
        val action: Action,
        val cameFromWaysToWatch : Boolean
    ) : ZalveLixNavigationEvent()


    /**
     * A single shared object with no payload, so every None reference is the same instance and
     * compares equal.
     */
    object None : ZalveLixNavigationEvent()

}
