/*
 * Swaps the sub-items of one rail item and redraws its cell. The item's position in the adapter is
 * looked up, its children are replaced, the wait on the list's layout pass runs, and then a
 * one-item change is sent with the action as payload.
 */
package pt.nos.catalog.ui

import pt.nos.libraries.commons_catalog.adapter.RailAdapter
import pt.nos.libraries.commons_views.recyclerview.awaitComputingLayout
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

class CatalogFragmentRailCellUpdate(
    private val adapter: RailAdapter,
    private val item: NodeItem,
    private val items: List<NodeItem>,
    private val fragment: CatalogFragment,
    private val action: Action
) {
    suspend operator fun invoke() {
        // indexOf gives -1 when the item is not among the adapter's items.
        val index = adapter.nodeItems.indexOf(item)
        item.subNodeItems = items
        // RecyclerView rejects change notifications made while it is computing a layout, so this
        // wait comes before notifying. With no view binding it is skipped.
        fragment.viewBinding?.itemsRv?.awaitComputingLayout()
        adapter.notifyItemRangeChanged(index, 1, action)
    }
}
