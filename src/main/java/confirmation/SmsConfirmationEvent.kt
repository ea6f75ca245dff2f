package confirmation

/** What the SMS code screen shows: the code error, the loading indicator, or nothing new. */
sealed class SmsConfirmationEvent {
    /** A wrong or expired code; a null message shows the screen's default text. */
    data class ShowError(val message: String? = null) : SmsConfirmationEvent()
    object ShowLoading : SmsConfirmationEvent()
    object HideLoading : SmsConfirmationEvent()
    /** The last event was handled. */
    object Consumed : SmsConfirmationEvent()
}

/** The result of confirming the code. */
sealed class SmsConfirmationLoginEvent {
    object LoginSuccess : SmsConfirmationLoginEvent()
}
