package passwordless

import app.mivemex.navigation.MiveMexResult

/** What the passwordless (SMS) sign-in screen asks its view model to do. */
sealed class PasswordlessAuthEvent {
    /** Send the sign-in code by SMS to this number. */
    data class TriggerMiveMex(val phomeNumber: String, val isMsisdn: Boolean) : PasswordlessAuthEvent()

    /** The user got no SMS for this number. */
    data class TriggerNoSms(val phomeNumber: String) : PasswordlessAuthEvent()

    /** Send the code again to this number. */
    data class TriggerSMSConfirmation(val phomeNumber: String) : PasswordlessAuthEvent()
}

/** The user is signed in (the screen moves on to the profiles). */
object PasswordlessAuthLoginSuccess : MiveMexResult()

/** Sign-in failed with no message of its own (the screen shows its default text). */
object PasswordlessAuthGenericError : MiveMexResult()
