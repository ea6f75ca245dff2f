package pt.nos.catalog.ui

import kotlinx.coroutines.delay
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSvodOrBvodSubscribed
import pt.nos.libraries.data_repository.localsource.entities.catalog.isContent
import pt.nos.libraries.data_repository.localsource.entities.catalog.isPerson

/**
 * Handles the logic for when a [nodeItem] is clicked in the UI.
 *
 * - If the item is a Person or a non-subscribed Content item, it navigates to the Programme Info screen.
 * - Otherwise, it logs the selection event for analytics and navigates to the Category (Sub-catalog) screen.
 *
 * After navigation, it resets the [CatalogNavigationEvent] to `None`.
 *
 * @param model The [CatalogViewModel] instance, used for repository access, analytics logging, and UI state.
 * @param nodeItem The [NodeItem] that was clicked.
 * @param position The index of the clicked item within the list.
 */
suspend fun onCatalogItemClicked(model: CatalogViewModel, nodeItem: NodeItem, position: Int) {
    // menuId must be set before a click is handled. The parent's id and name are looked up within
    // the current menu.
    val nodeItemIDParent = model.catalogRepository.getParentNodeItemIdWithMenuId(
        contentItemId = nodeItem.nodeItemId,
        menuId = model.menuId!!
    )

    val nodeItemTitleParent = model.catalogRepository.getParentNodeItemNameWithMenuId(
        contentItemId = nodeItem.nodeItemId,
        menuId = model.menuId!!
    )

    // Short pause before navigating
    delay(100)

    // Content not subscribed through SVOD or BVOD, and any person, opens programme info.
    // Subscribed content and every other kind open the category. content is assumed non-null
    // whenever isContent() holds.
    val navEvent = if ((nodeItem.isContent() && !nodeItem.content!!.isSvodOrBvodSubscribed()) || nodeItem.isPerson()) {
        val analyticsInfo = model.prepareZalveLixAnalyticsInfo(
            nodeItem,
            nodeItemIDParent,
            nodeItemTitleParent,
            position
        )
        CatalogNavigationEvent.CatalogNavigationToZalveLix(
            nodeItem = nodeItem,
            progInfoAnalyticsInfo = analyticsInfo
        )
    } else {
        // The selection event is sent only on the category path. Programme info carries its
        // analytics inside the event.
        model.sendCatalogSelectionEvent(nodeItem, nodeItemIDParent, nodeItemTitleParent, position)
        CatalogNavigationEvent.CatalogNavigationToCategory(nodeItem = nodeItem)
    }

    // The destination is emitted first, then None, so the state ends at None once this returns.
    model.emitNavigationEvent(navEvent)

    // Reset the navigation event to None
    model.emitNavigationEvent(CatalogNavigationEvent.None)
}
