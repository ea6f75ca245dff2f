package confirmation

import pt.nos.welcome.elements.SmsConfirmationView
import pt.nos.welcome.ui.mivemex.smsconfirmation.SmsConfirmationFragment

/** Hands each change of the SMS code field to the screen. */
class SmsCodeChangeListener(private val fragment: SmsConfirmationFragment) : SmsConfirmationView.OnChangeListener {
    override fun onCodeChange(code: String, isComplete: Boolean) {
        fragment.onCodeChange(code, isComplete)
    }
}
