/*
 * Sealed set of screen states: loading, a received list of sub-actions, or an error.
 */
package pt.nos.checkout.ui.prinozo

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

sealed class PrinoZoProductsUiStatus {
    object Loading : PrinoZoProductsUiStatus()

    data class SubActionsReceived(val subActions: List<Action>) : PrinoZoProductsUiStatus()

    /**
     * Title and retry text may be null, and isEmptyResponse is false unless set.
     */
    data class ShowError(
        val errorMessage: String,
        val errorTitle: String?,
        val showRetryBtn: Boolean,
        val retryBtnText: String?,
        val isEmptyResponse: Boolean = false,
    ) : PrinoZoProductsUiStatus()
}
