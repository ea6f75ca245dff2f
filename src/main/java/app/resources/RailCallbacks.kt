package app.resources

import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

/**
 * What a rail list reports to the screen that owns it (RailAdapter, CatalogAdapter and the card
 * listeners call it; the catalog and programme info view models implement it).
 */
interface RailCallbacks {

    /** A rail without its items yet (position -1) or a rail header was tapped: load its children. */
    fun onRailClicked(
        requestedNodeItem: NodeItem,
        subNodeItemsNavLink: String?,
        subNodeItemList: List<NodeItem>,
        railType: RailType,
        position: Int
    )

    fun onCardActionClicked(railPosition: Int, nodeItem: NodeItem?, action: Action)

    fun onItemFocusChanged(nodeItem: NodeItem, position: Int, hasFocus: Boolean)
}
