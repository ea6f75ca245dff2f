package pt.nos.zalvelix.ui

import kotlinx.coroutines.delay
import pt.nos.libraries.analytics.eventmodels.CheckoutActionEventModel
import pt.nos.libraries.data_repository.api.error.NosError

private suspend fun ZalveLixViewModel.getContentDetail(
    contentId: String?,
    isRefresh: Boolean,
    goToPlayer: Boolean,
    checkoutActionEventModel: CheckoutActionEventModel,
) {
    // A null id shows the error screen and nothing is fetched.
    if (contentId == null) {
        logExceptionEvent(NosError(), showErrorScreen = true)
        return
    }
    // A child screen reuses the nodeItem it already has instead of fetching; nodeItem and its
    // content must be set here or the !! throws.
    if (cameFromProgInfoChild && !isRefresh) {
        delay(1000)
        organizeContent(nodeItem!!.content!!)
        emitUiModel(
            ZalveLixStatusUiModel.ContentDetailReceived(
                shortcutActions,
                cameFromDeepLink
            )
        )
        return
    }
    delay(750)
    // The aggregation flag is re-read on every call before it picks the fetch path; only the
    // aggregation path receives isRefresh.
    checkIfAggregationEnabled()
    if (isAggregationEnabled) getContentDetailWithAggregation(
        contentId,
        isRefresh,
        goToPlayer,
        checkoutActionEventModel
    )
    else getContentDetailWithoutAggregation(contentId, goToPlayer, checkoutActionEventModel)
}
