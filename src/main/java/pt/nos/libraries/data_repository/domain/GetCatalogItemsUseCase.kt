/*
 * Turns catalog data from CatalogRepository into update models that tell callers whether a root
 * rail or a node's children changed. One-shot suspend methods fetch remote data and compare it
 * with lists the caller already holds. Flow methods relay the repository's event stream and map
 * each event to a CatalogContinuousUpdateModel. Both paths share generateRootItemUpdateModel and
 * generateChildItemUpdateModel, which compare lists position by position on nodeItemId; children
 * are also compared on subscription state and the rail action. The class keeps no state beyond the
 * repository it is given.
 */
package pt.nos.libraries.data_repository.domain

import logging.Logger

import payload.ItemListPayload
import payload.SingleItemPayload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.RepoResult

class GetCatalogItemsUseCase(
    private val catalogRepository: CatalogRepository
) {

    /**
     * Fetches root items remotely and compares them with olderItems: a Success goes to
     * generateRootItemUpdateModel, and an Error keeps its exception and NosError.
     */
    suspend fun getRemoteRootItemsUpdateModel(
        type: MenuItemType,
        url: String,
        olderItems: List<NodeItem>
    ): CatalogUpdateModel {
        // Any other result kind, such as Saved, falls to the else branch and becomes a
        // CatalogError with a fresh Exception and a default NosError.
        return when (val repoResult = catalogRepository.getRemoteRootItems(type, url)) {
            is RepoResult.Error -> CatalogUpdateModel.CatalogError(
                repoResult.exception, repoResult.noserror
            )

            is RepoResult.Success -> generateRootItemUpdateModel(olderItems, repoResult.data)

            else -> CatalogUpdateModel.CatalogError(Exception(), NosError())
        }
    }


    /**
     * Fetches a node's children remotely and compares them with oldChildren. Success and Saved are
     * handled the same way. action is the caller's current action and is compared by its action
     * string against the one read from the response.
     */
    suspend fun getRemoteChildItemsUpdateModel(
        type: MenuItemType,
        url: String,
        parentUrl: String,
        oldChildren: List<NodeItem>,
        action: Action? = null
    ): CatalogUpdateModel {
        return when (val repoResult = catalogRepository.getChildrenRemote(parentUrl, url, type)) {

            is RepoResult.Success -> {

                val data = repoResult.data
                // A single item yields its subNodeItems, or an empty list when that is null, which
                // generateChildItemUpdateModel reports as different; a list payload is taken as
                // is.
                val newChildren = when (data) {
                    is SingleItemPayload -> data.item.subNodeItems ?: listOf()
                    is ItemListPayload -> data.items
                }

                // Only a single-item payload carries actions here; the first EXPAND_CATALOG or
                // GO_TO_SECTION action becomes the rail action, and a list payload leaves it null.
                val actionOfUpdate = if (data is SingleItemPayload) {
                    data.item.actions?.firstOrNull {
                        it.actionType == ActionType.EXPAND_CATALOG ||
                                it.actionType == ActionType.GO_TO_SECTION
                    }
                } else {
                    null
                }

                generateChildItemUpdateModel(
                    oldChildren = oldChildren,
                    newChildren = newChildren,
                    childAction = actionOfUpdate,
                    otherAction = action
                )

            }

            is RepoResult.Saved -> {
                // Same extraction as the Success branch, so Saved and Success give the same model
                // for the same payload.
                val data = repoResult.data
                val newChildren = when (data) {
                    is SingleItemPayload -> data.item.subNodeItems ?: listOf()
                    is ItemListPayload -> data.items
                }


                val actionOfUpdate = if (data is SingleItemPayload) {
                    data.item.actions?.firstOrNull {
                        it.actionType == ActionType.EXPAND_CATALOG ||
                                it.actionType == ActionType.GO_TO_SECTION
                    }
                } else {
                    null
                }

                generateChildItemUpdateModel(
                    oldChildren = oldChildren,
                    newChildren = newChildren,
                    childAction = actionOfUpdate,
                    otherAction = action
                )

            }

            is RepoResult.Error -> CatalogUpdateModel.CatalogError(
                repoResult.exception, repoResult.noserror
            )
        }
    }


    /**
     * Streams a node's children from the repository and turns each event into a
     * CatalogContinuousUpdateModel; the title falls back to parent.title when the event has none.
     */
    fun getChildren(
        url: String,
        menuId: MenuItemType,
        parent: NodeItem,
        action: Action? = null
    ): Flow<CatalogContinuousUpdateModel> = flow {
        // Only an EXPAND_CATALOG action makes checkDatabase false; a null action or any other type
        // leaves it true.
        catalogRepository.getChildren(
            url = url,
            menuId = menuId,
            parent = parent,
            checkDatabase = !(action?.actionType == ActionType.EXPAND_CATALOG)
        ).collect {
            when (it) {
                is CatalogRepository.CatalogFlowModel.CatalogReceivedLocalChildItems -> {
                    // Local child items are emitted without any comparison, with the parent's
                    // title.
                    emit(
                        CatalogContinuousUpdateModel.CatalogChildNeedUpdate(
                            children = it.children,
                            railAction = it.actions.firstOrNull { act ->
                                act.actionType === ActionType.EXPAND_CATALOG ||
                                        act.actionType === ActionType.GO_TO_SECTION
                            },
                            title = parent.title
                        )
                    )
                }

                is CatalogRepository.CatalogFlowModel.CatalogError -> {
                    emit(
                        CatalogContinuousUpdateModel.CatalogError(
                            it.exception,
                            it.nosError
                        )
                    )
                }

                is CatalogRepository.CatalogFlowModel.CatalogReceivedRemoteChildItems -> {
                    // The rail action is the first EXPAND_CATALOG or GO_TO_SECTION action, while
                    // otherAction below is simply the first action of any type. So when the list
                    // starts with one of those two types, both are the same action and the final
                    // action check in the comparison cannot fail.
                    val actionToUse = it.actions.firstOrNull { act ->
                        act.actionType === ActionType.EXPAND_CATALOG ||
                                act.actionType === ActionType.GO_TO_SECTION
                    }
                    // With no previous children there is nothing to compare, so the new list is
                    // emitted directly.
                    if (it.oldChildren == null) {
                        emit(
                            CatalogContinuousUpdateModel.CatalogChildNeedUpdate(
                                children = it.children,
                                railAction = actionToUse,
                                title = it.title ?: parent.title
                            )
                        )
                    } else {
                        // generateChildItemUpdateModel only returns CatalogChildIsDifferent or
                        // CatalogIsEqual, so exactly one of the two emits below runs.
                        when (generateChildItemUpdateModel(
                            oldChildren = it.oldChildren,
                            newChildren = it.children,
                            childAction = actionToUse,
                            otherAction = it.actions.firstOrNull(),
                        )) {
                            is CatalogUpdateModel.CatalogError -> {

                            }

                            is CatalogUpdateModel.CatalogChildIsDifferent -> {
                                emit(
                                    CatalogContinuousUpdateModel.CatalogChildNeedUpdate(
                                        children = it.children,
                                        railAction = actionToUse,
                                        title = it.title ?: parent.title
                                    )
                                )
                            }

                            is CatalogUpdateModel.CatalogIsEqual -> {
                                emit(CatalogContinuousUpdateModel.CatalogIsEqual)
                            }

                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }
    }.catch {
        // Any exception from upstream is wrapped in a new Exception with a default NosError and
        // emitted as a CatalogError, after which the flow completes.
        emit(CatalogContinuousUpdateModel.CatalogError(Exception(it), NosError()))
    }


    /**
     * Relays the repository's continuous root flow. Local root items are emitted as is; remote
     * ones are emitted only when they differ from olderNodeItem, and CatalogIsEqual is emitted
     * otherwise. No catch is applied, so an exception from the repository flow reaches the
     * collector.
     */
    fun getContinuousRootItemsUpdateModel(
        menuId: MenuItemType,
        url: String
    ): Flow<CatalogContinuousUpdateModel> {
        return flow {
            catalogRepository.getContinuousRootCatalogFlow(menuId, url)
                .collect {
                    when (it) {
                        is CatalogRepository.CatalogFlowModel.CatalogReceivedLocalRootItems -> {
                            // Debug logs mark which event arrived and do not affect what is
                            // emitted.
                            Logger.d("jdoe","CatalogRepository.CatalogFlowModel.CatalogReceivedLocalRootItems")
                            emit(CatalogContinuousUpdateModel.CatalogRailNeedUpdate(it.children))
                        }

                        is CatalogRepository.CatalogFlowModel.CatalogReceivedRemoteRootItems -> {
                            Logger.d("jdoe","CatalogRepository.CatalogFlowModel.CatalogReceivedRemoteRootItems")
                            // generateRootItemUpdateModel only returns
                            // CatalogRootItemsAreDifferent or CatalogIsEqual, so exactly one of
                            // the two emits below runs.
                            when (generateRootItemUpdateModel(
                                olderItems = it.olderNodeItem,
                                newItems = it.children
                            )) {
                                is CatalogUpdateModel.CatalogError -> {

                                }

                                is CatalogUpdateModel.CatalogRootItemsAreDifferent -> {
                                    emit(
                                        CatalogContinuousUpdateModel.CatalogRailNeedUpdate(
                                            it.children
                                        )
                                    )
                                }

                                is CatalogUpdateModel.CatalogIsEqual -> {
                                    emit(CatalogContinuousUpdateModel.CatalogIsEqual)
                                }

                                else -> {}
                            }

                        }

                        is CatalogRepository.CatalogFlowModel.CatalogError -> {
                            Logger.d("jdoe","CatalogRepository.CatalogFlowModel.CatalogError")
                            emit(
                                CatalogContinuousUpdateModel.CatalogError(
                                    it.exception,
                                    it.nosError
                                )
                            )
                        }
                        else -> {}
                    }

                }
        }
    }

    /**
     * Fetches children remotely and returns only the node list, folding Saved into Success; an
     * Error is passed through unchanged.
     */
    suspend fun getChildrenRemoteList(
        url: String,
        parentUrl: String,
        type: MenuItemType
    ): RepoResult<List<NodeItem>> {
        return when (val repoResult = catalogRepository.getChildrenRemote(url, parentUrl, type)) {
            is RepoResult.Error -> repoResult
            is RepoResult.Saved -> {
                RepoResult.Success(
                    when (repoResult.data) {
                        is SingleItemPayload -> {
                            // A single item with null subNodeItems becomes an empty list rather
                            // than an error.
                            repoResult.data.item.subNodeItems
                                ?: listOf()
                        }
                        is ItemListPayload -> repoResult.data.items
                    }
                )
            }
            is RepoResult.Success -> {
                RepoResult.Success(
                    when (repoResult.data) {
                        is SingleItemPayload -> {
                            repoResult.data.item.subNodeItems
                                ?: listOf()
                        }
                        is ItemListPayload -> repoResult.data.items
                    }
                )
            }
        }
    }

    /**
     * Root items are equal only when both lists have the same size and the same nodeItemId at
     * every index, so order matters. Example: older [A, B] and new [B, A] differ at index 0, while
     * older [A, B] and new [A, B, C] differ by size.
     */
    fun generateRootItemUpdateModel(
        olderItems: List<NodeItem>,
        newItems: List<NodeItem>?
    ): CatalogUpdateModel {
        return when {
            // A null or empty new list is reported as different and carries an empty list, even
            // when olderItems is empty too; past this branch newItems is smart-cast to non-null.
            newItems.isNullOrEmpty() -> CatalogUpdateModel.CatalogRootItemsAreDifferent(newItems.orEmpty())
            olderItems.isEmpty() -> CatalogUpdateModel.CatalogRootItemsAreDifferent(
                newItems
            )

            olderItems.size != newItems.size -> CatalogUpdateModel.CatalogRootItemsAreDifferent(
                newItems
            )

            else -> {
                // Sizes are equal here, so indexing newItems with olderItems' indices stays in
                // range.
                for (i in olderItems.indices) {
                    if (olderItems[i].nodeItemId != newItems[i].nodeItemId)
                        return CatalogUpdateModel.CatalogRootItemsAreDifferent(newItems)
                }
                CatalogUpdateModel.CatalogIsEqual
            }
        }
    }

    /**
     * Children are equal only when the sizes match, every index has the same nodeItemId and the
     * same isSubscribed value, and the two actions carry the same action string. The first
     * mismatch returns CatalogChildIsDifferent with childAction.
     */
    fun generateChildItemUpdateModel(
        oldChildren: List<NodeItem>,
        newChildren: List<NodeItem>,
        childAction: Action? = null,
        otherAction: Action? = null
    ): CatalogUpdateModel {
        return when {

            // If either list is empty the result is different, so two empty lists also count as
            // different.
            oldChildren.isEmpty() || newChildren.isEmpty() ->
                CatalogUpdateModel.CatalogChildIsDifferent(newChildren, childAction)

            else -> {
                if (oldChildren.size != newChildren.size) {

                    return CatalogUpdateModel.CatalogChildIsDifferent(newChildren, childAction)
                } else {
                    for (i in oldChildren.indices) {
                        // A null content or null personalSettings reads as a null isSubscribed, so
                        // null on one side against false on the other counts as a change.
                        if (oldChildren[i].nodeItemId != newChildren[i].nodeItemId ||
                            oldChildren[i].content?.personalSettings?.isSubscribed != newChildren[i].content?.personalSettings?.isSubscribed) {

                            return CatalogUpdateModel.CatalogChildIsDifferent(
                                newChildren, childAction
                            )
                        }
                    }
                    // Same children but a changed catalog action still counts as different
                    if (!otherAction?.action.equals(childAction?.action, ignoreCase = false)) {

                        // The string comparison is null-safe and case sensitive: two null action
                        // strings are equal, while null against a non-null string, or "x" against
                        // "X", counts as different.
                        return CatalogUpdateModel.CatalogChildIsDifferent(
                            newChildren, childAction
                        )
                    }
                    // Reached only when sizes, ids, subscription state and action strings all
                    // match.
                    return CatalogUpdateModel.CatalogIsEqual

                }
            }
        }
    }
}
