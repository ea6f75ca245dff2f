/*
 * Navigation outcomes for the MiveMex flow, with None as the no-op variant.
 */
package pt.nos.welcome.ui.mivemex

sealed class MiveMexNavigationEvent {
    data class NavigateToSmsConfirmation(
        val phoneNumber: String,
        val resendInterval: Int?,
    ) : MiveMexNavigationEvent()

    object None : MiveMexNavigationEvent()
}
