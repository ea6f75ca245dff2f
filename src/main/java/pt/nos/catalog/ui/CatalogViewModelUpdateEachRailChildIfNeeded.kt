/*
 * Refreshes the child lists of catalog rails concurrently, one coroutine per rail, on the IO
 * dispatcher. Each eligible rail is checked against the remote catalog through the use case. An
 * unchanged result is only logged. A changed node is passed through validatePlaceHolders and
 * emitted as a RailCellReceived. An error emits a local error-state node for that rail, sets the
 * view model's shared errorAction and hasErrorAction fields, and logs the exception.
 */
package pt.nos.catalog.ui

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import pt.nos.catalog.ui.CatalogStatusUiModel.RailCellReceived
import pt.nos.core.R
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.data_repository.domain.CatalogUpdateModel
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.buildParentOfThis

/**
 * coroutineScope makes this call return only after every async job ends. The jobs are never
 * awaited, so an exception in one cancels the others and is rethrown here.
 */
internal suspend fun CatalogViewModel.updateEachRailChildIfNeeded(railNodeItems: List<NodeItem>) = coroutineScope {
    railNodeItems.forEach {
        async {
            withContext<Unit>(Dispatchers.IO) {
                // Rails without sub-items, a navigation link or an id are skipped and emit
                // nothing; this guard is what lets the next line unwrap those three fields.
                if (it.subNodeItems.isNullOrEmpty() || it.subNodeItemsNavLink.isNullOrEmpty() || it.nodeItemId == null) {
                    return@withContext
                } else {
                    getCatalogItemsUseCase.getRemoteChildItemsUpdateModel(menuId!!, it.nodeItemId!!, it.subNodeItemsNavLink!!, it.subNodeItems!!)
                }.let { resultUpdateModel ->
                    when (resultUpdateModel) {
                        is CatalogUpdateModel.CatalogIsEqual -> {
                            Log.d("jdoe", "CatalogUpdateModel.CatalogIsEqual ${it.nodeItemId}")
                        }
                        is CatalogUpdateModel.CatalogChildIsDifferent -> {
                            Log.d("jdoe", "CatalogUpdateModel.CatalogChildIsDifferent ${it.nodeItemId}")
                            // The emitted cell is keyed by the rail's own id, not by any id on the
                            // returned node.
                            resultUpdateModel.nodeItem.also { nodeItem ->
                                nodeItem.subNodeItems = validatePlaceHolders(nodeItem.subNodeItems!! as ArrayList<NodeItem>)
                                emitUiModel(
                                    RailCellReceived(
                                        itemId = it.nodeItemId!!,
                                        item = nodeItem
                                    )
                                )
                            }
                        }
                        is CatalogUpdateModel.CatalogError -> {
                            Log.d("CatalogViewModel", "Error updateEachRailChildIfNeeded: nodeItem -> ${it.nodeItemId}")
                            // The retry action is found in appDictionary from a server code built
                            // from the error and the current connectivity state.
                            val railErrorAction = getAction(appDictionary, getServerCode(appDictionary, resultUpdateModel.nosError, context.getSystemService(Context.CONNECTIVITY_SERVICE).let { cm -> isOnline(cm as ConnectivityManager) }), AppDictionaryActionType.RETRY)
                            // These fields belong to the view model and are shared by all rails,
                            // so when several rails fail, the last writer decides their values.
                            errorAction = railErrorAction
                            hasErrorAction = railErrorAction != null
                            val text = context.getString(R.string.catalog_error_placeholder_default_message)
                            // The placeholder node carries the default error text and is made a
                            // child of the failing rail through buildParentOfThis.
                            val errorItem = NodeItem(
                                nodeItemType = NodeItemType.LOCAL_ERROR_STATE,
                                title = text
                            ).buildParentOfThis(parentId = it.nodeItemId!!)

                            emitUiModel(
                                RailCellReceived(
                                    itemId = it.nodeItemId!!,
                                    item = errorItem,
                                    hasErrorAction = railErrorAction != null,
                                    textErrorAction = railErrorAction?.text
                                )
                            )
                            // The exception is logged only after the error cell has been emitted.
                            logExceptionEvent(resultUpdateModel.nosError, isDebug = true)
                        }
                    }
                }
            }
        }
    }
}
