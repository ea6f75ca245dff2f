/*
 * Catalog navigation targets form a closed set, so a when over them can be exhaustive; the cases
 * that carry data hold the NodeItem to open.
 */
package pt.nos.catalog.ui

import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

sealed class CatalogNavigationEvent {
    data class CatalogNavigationToCategory(val nodeItem: NodeItem) : CatalogNavigationEvent()
    /**
     * The analytics helper is nullable, so this event can be built without one.
     */
    data class CatalogNavigationToZalveLix(val nodeItem: NodeItem, val zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper?): CatalogNavigationEvent()
    data class CatalogNavigationToPlayer(val nodeItem: NodeItem) : CatalogNavigationEvent()
    object CatalogNavigationToChannels : CatalogNavigationEvent()
    object None : CatalogNavigationEvent()
}
