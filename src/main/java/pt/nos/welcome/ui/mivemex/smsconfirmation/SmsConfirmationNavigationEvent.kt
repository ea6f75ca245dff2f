/*
 * Offers two singleton outcomes, LoginSucceeded and None, as a closed set for exhaustive when
 * checks.
 */
package pt.nos.welcome.ui.mivemex.smsconfirmation

sealed class SmsConfirmationNavigationEvent {
    object LoginSucceeded : SmsConfirmationNavigationEvent()
    object None : SmsConfirmationNavigationEvent()
}
