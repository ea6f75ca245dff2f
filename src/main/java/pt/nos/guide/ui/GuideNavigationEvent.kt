/*
 * Sealed set of navigation outcomes, either None or NavigateToZalveLix carrying a NodeItem with a
 * ZalveLixAnalyticsHelper, so a when over it can be exhaustive.
 */
package pt.nos.guide.ui

import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

sealed class GuideNavigationEvent {
    object None : GuideNavigationEvent()
    data class NavigateToZalveLix(
        val nodeItem: NodeItem,
        val zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper
    ) : GuideNavigationEvent()
}
