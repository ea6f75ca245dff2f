package pt.nos.zalvelix.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pt.nos.libraries.analytics.eventmodels.CheckoutActionEventModel
import pt.nos.libraries.data_repository.api.error.NosError

private suspend fun ZalveLixViewModel.getContentDetail(
    contentId: String?,
    isRefresh: Boolean,
    goToPlayer: Boolean,
    checkoutActionEventModel: CheckoutActionEventModel,
): Unit = withContext(Dispatchers.IO) {
    if (contentId == null) {
        logExceptionEvent(NosError(), showErrorScreen = true)
        // withContext takes a non-inline lambda, so leaving it early needs the labelled return.
        return@withContext
    }
    // A child screen skips the fetch and reuses nodeItem, which must hold content or the !!
    // throws.
    if (cameFromProgInfoChild && !isRefresh) {
        delay(1000)
        organizeContent(nodeItem!!.content!!)
        emitUiModel(
            ZalveLixStatusUiModel.ContentDetailReceived(
                shortcutActions,
                cameFromDeepLink
            )
        )
        return@withContext
    }
    delay(750)
    checkIfAggregationEnabled()
    if (isAggregationEnabled) getContentDetailWithAggregation(
        contentId,
        isRefresh,
        goToPlayer,
        checkoutActionEventModel
    )
    else getContentDetailWithoutAggregation(contentId, goToPlayer, checkoutActionEventModel)
}
