/*
 * Models the checkout screen's states as one closed set: loading, a checkout error or
 * PIN-validation error with message and code, success with optional flags and an analytics event
 * model, PIN success, or a request to open the player with an action.
 */
package pt.nos.checkout.ui.checkout

import pt.nos.libraries.analytics.eventmodels.CheckoutActionEventModel
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

sealed class CheckoutStatusUiModel {
    /**
     * True only for the Loading object, so every other state counts as not loading.
     */
    val isLoading get() = (this is Loading)

    object Loading: CheckoutStatusUiModel()
    data class CheckoutError(var nosErrorMessage: String, var nosErrorCode: String): CheckoutStatusUiModel()
    data class ValidatePinCodeError(var nosErrorMessage: String, var nosErrorCode: String): CheckoutStatusUiModel()
    data class CheckoutSucceeded(
        val subscribedToSvod: Boolean = false,
        val goToPlayer: Boolean = false,
        val checkoutActionEventModel: CheckoutActionEventModel? = null
    ): CheckoutStatusUiModel()
    object ValidatePinCodeSucceeded: CheckoutStatusUiModel()
    data class GoToPlayer(
        val action: Action
    ): CheckoutStatusUiModel()
}
