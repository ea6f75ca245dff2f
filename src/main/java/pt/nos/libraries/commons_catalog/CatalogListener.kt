/*
 * Declares the callbacks a catalog screen implements: binding a rail with its sub-node items, type
 * and home index, restoring rail lists, cover clicks carrying position and a live-channels flag,
 * toolbar changes and a more-channels action.
 */
package pt.nos.libraries.commons_catalog

import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

interface CatalogListener {

    fun setChannelsUri(uri: String)

    fun onRailBind(
        requestedNodeItemId: String?,
        subNodeItemsNavLink: String?,
        subNodeItemList: List<NodeItem>,
        railType: RailType?,
        railIndexHome: Int
    )

    fun onRailListRestored(railNodeItems: List<NodeItem>)

    fun onCoverClick(nodeItem: NodeItem?, position: Int, isLiveChannelsRail: Boolean)

    fun manageHomeToolbar(showGreenToolbar: Boolean, immediate: Boolean)

    fun onMoreChannelsClicked()

}
