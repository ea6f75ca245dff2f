/*
 * Fetches the content detail for an action property's id and, on success, emits GoToMainAsset
 * wrapping a CONTENT node item built from it; other results are ignored.
 */
package pt.nos.zalvelix.ui

import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionProperty
import pt.nos.libraries.data_repository.repositories.RepoResult
import app.zalvelix.GoToMainAsset

suspend fun ZalveLixViewModel.goToMainAsset(actionProperty: ActionProperty) {
    // The property value must be non-null, since it serves as both the lookup id and the new node
    // item's id, and the metadata title must be present too.
    when (val result = contentRepository.getContentDetail(actionProperty.value!!)) {
        is RepoResult.Success -> {
            emitUiModel(
                GoToMainAsset(
                    NodeItem(
                        nodeItemId = actionProperty.value!!,
                        content = result.data,
                        title = result.data.metadata!!.title!!,
                        type = NodeItemType.CONTENT
                    )
                )
            )
        }
        else -> Unit
    }
}
