/*
 * Streams a catalog node's children into a flow collector as CatalogFlowModel events. When caching
 * is on, it first emits any stored children that are still valid. It then always fetches from the
 * remote source and emits the remote children or an error. Actions read from the cache are kept in
 * dbActions and serve as the fallback when the remote payload supplies none.
 */
package pt.nos.libraries.data_repository.repositories

import kotlinx.coroutines.flow.FlowCollector
import payload.ItemListPayload
import payload.SingleItemPayload
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.repositories.CatalogRepository.CatalogFlowModel
import pt.nos.libraries.data_repository.repositories.CatalogRepository.CatalogFlowModel.CatalogError
import pt.nos.libraries.data_repository.repositories.CatalogRepository.CatalogFlowModel.CatalogReceivedLocalChildItems
import pt.nos.libraries.data_repository.repositories.CatalogRepository.CatalogFlowModel.CatalogReceivedRemoteChildItems

internal suspend fun FlowCollector<CatalogFlowModel>.emitChildren(
    repository: CatalogRepository,
    parent: NodeItem,
    useCache: Boolean,
    menuId: MenuItemType,
    url: String
) {
    val nodeItemId = parent.nodeItemId
    // A parent without an id emits a CatalogError and returns before any cache or network access.
    if (nodeItemId == null) {
        emit(CatalogError(exception = NullPointerException("The parent id must be non null"), nosError = NosError()))
        return
    }

    // Stays empty unless the cache is read, so without caching the remote fallback actions are an
    // empty list.
    var dbActions: List<Action> = listOf()

    if (useCache) {
        val childItems = repository.catalogDao.getChildItems(nodeItemId, menuId.value)
        // When no parent is stored, a copy of the given parent holding the cached children stands
        // in, so the actions fall back to the given parent's and then to an empty list.
        val actualParent = repository.catalogDao.getParentNodeItem(nodeItemId, menuId.value)
            ?: parent.copy(subNodeItems = childItems)

        dbActions = actualParent.actions ?: parent.actions ?: listOf()

        // Only children that pass the expiry check are emitted. If none remain, nothing local is
        // emitted, and the remote fetch still runs.
        val contentsValidForMetadata = repository.checkForExpiredContents(parent, childItems)

        if (contentsValidForMetadata.isNotEmpty()) {
            emit(CatalogReceivedLocalChildItems(children = contentsValidForMetadata, actions = dbActions))
        }
    }

    val result = repository.getChildrenRemote(url, nodeItemId, menuId)

    // Fetch the new data
    when (result) {
        is RepoResult.Success -> {
            // An ItemListPayload gives no title and no actions, so the cached actions are used. A
            // SingleItemPayload's item supplies the children (empty if null), its own actions
            // falling back to the cached ones, and its title.
            val (childItems, actions, title) = when (val payload = result.data) {
                is ItemListPayload -> Triple(payload.items, dbActions, null)
                is SingleItemPayload -> Triple(payload.item.subNodeItems ?: listOf(), payload.item.actions ?: dbActions, payload.item.title)
            }
            val childItemsWithRemainingParameters = childItems

            emit(
                CatalogReceivedRemoteChildItems(
                    oldChildren = null,
                    children = childItemsWithRemainingParameters,
                    actions = actions,
                    title = title
                )
            )
        }
        is RepoResult.Error -> emit(CatalogError(result.exception, result.noserror))
        is RepoResult.Saved -> Unit
    }
}
