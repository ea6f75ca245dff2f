package pt.nos.zalvelix.ui

import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.localsource.entities.catalog.isEnrichedPerson
import pt.nos.libraries.data_repository.repositories.RepoResult

private suspend fun ZalveLixViewModel.getPersonBio(nodeItemId: String?, isRefresh: Boolean) {
    if (nodeItemId == null) {
        logExceptionEvent(NosError(), showErrorScreen = true)
        return
    }
    when (val result = nodeItemRepository.getNodeItemDetail(nodeItemId)) {
        is RepoResult.Success -> {
            nodeItem = result.data
            // Read after nodeItem is replaced, so the getRelatedContent check below uses the
            // current value.
            checkIfAggregationEnabled()
            if (cameFromDeepLink) previousDeepLinkNodeItem = result.data
            nodeItem?.let {
                // Only enriched persons are reorganized; others are emitted as received.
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
            // Sent even when subNodeItems is null.
            emitUiModel(
                ZalveLixStatusUiModel.RelatedContentReceived(
                    getNodeItemGridItemsUseCase.manipulatePersonRail(nodeItem?.subNodeItems)
                )
            )
            if (isAggregationEnabled) getRelatedContent()
            // The selection event fires on first load only, not on refresh.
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
