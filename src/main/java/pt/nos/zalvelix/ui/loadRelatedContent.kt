/*
 * Loads grid items for the view model's current node item and marks each grid as the parent of its
 * sub node items. It then filters the related grids and emits them as RelatedContentReceived.
 * Empty results emit nothing, and errors are only logged.
 */
package pt.nos.zalvelix.ui

import pt.nos.libraries.data_repository.enums.getStringValue
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemKt.filterRelatedList
import pt.nos.libraries.data_repository.repositories.RepoResult
import app.zalvelix.RelatedContentReceived

suspend fun ZalveLixViewModel.loadRelatedContent() {
    // Requires nodeItem to be set before this is called.
    val nodeItem = nodeItem!!
    when (val result = getNodeItemGridItemsUseCase.getGridItemsWithAggregation(nodeItem)) {

        is RepoResult.Success -> {
            val gridItems = result.data

            if (gridItems.isEmpty()) { // TODO: Change repo to return error if empty??
                return
            }

            // Update parent on nodeItems
            gridItems.forEach { gridItem ->
                gridItem.subNodeItems?.forEach { nodeItem ->
                    nodeItem.parentNodeItemId = gridItem.type?.getStringValue()
                    nodeItem.parentNodeItemName = gridItem.title
                }
            }

            // Filter related
            val relatedGrids = filterRelatedList(result.data)

            emitUiModel(
                RelatedContentReceived(relatedGrids)
            )
        }

        is RepoResult.Saved -> {
            // Saved results skip the parent tagging done for Success, so their sub node items keep
            // whatever parent fields they already had.
            val gridItems = result.data

            if (gridItems.isEmpty()) { // TODO: Change repo to return error if empty??
                return
            }

            // Filter related
            val relatedGrids = filterRelatedList(result.data)

            emitUiModel(
                RelatedContentReceived(relatedGrids)
            )
        }

        is RepoResult.Error -> {
            logExceptionEvent(result.noserror, false)
        }
    }
}
