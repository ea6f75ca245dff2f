package pt.nos.zalvelix.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.localsource.entities.catalog.isEnrichedPerson
import pt.nos.libraries.data_repository.repositories.RepoResult

private suspend fun ZalveLixViewModel.getPersonBio(nodeItemId: String?, isRefresh: Boolean): Unit =
    withContext(Dispatchers.IO) {
        if (nodeItemId == null) {
            logExceptionEvent(NosError(), showErrorScreen = true)
            // A labelled return is required to leave the non-inline withContext block.
            return@withContext
        }
        when (val result = nodeItemRepository.getNodeItemDetail(nodeItemId)) {
            is RepoResult.Success -> {
                nodeItem = result.data
                // Re-read after nodeItem is replaced, before the aggregation check below.
                checkIfAggregationEnabled()
                if (cameFromDeepLink) previousDeepLinkNodeItem = result.data
                nodeItem?.let {
                    if (it.isEnrichedPerson()) {
                        organizeNodeItem()
                    }
                }
                emitUiModel(
                    ZalveLixStatusUiModel.PersonBioReceived(
                        shortcutActions,
                        cameFromDeepLink
                    )
                )
                emitUiModel(
                    ZalveLixStatusUiModel.RelatedContentReceived(
                        getNodeItemGridItemsUseCase.manipulatePersonRail(nodeItem?.subNodeItems)
                    )
                )
                if (isAggregationEnabled) getRelatedContent()
                // Refreshes skip the selection event, so it is sent once per load.
                if (!isRefresh) sendInfoSelectionEvent()
            }

            is RepoResult.Error -> {
                logExceptionEvent(
                    error = result.noserror,
                    showErrorScreen = true
                )
            }
        }
    }
