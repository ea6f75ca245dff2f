/*
 * Sealed set of SMS confirmation screen events, so a `when` over them can be exhaustive.
 */
package pt.nos.welcome.ui.mivemex.smsconfirmation

sealed class SmsConfirmationUiEvent {
    /**
     * The error message is optional and defaults to null.
     */
    data class SmsVerificationCodeFailed(val errorMessage: String?  = null) : SmsConfirmationUiEvent()
    object ShowRetrySms : SmsConfirmationUiEvent()
    object HideRetrySms : SmsConfirmationUiEvent()
    object None : SmsConfirmationUiEvent()
}
