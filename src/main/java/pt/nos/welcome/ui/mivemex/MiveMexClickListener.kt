/*
 * Sends the passwordless screen's button taps to the fragment and its view model. The which code
 * fixed at construction picks the action, and any value other than 0 or 1 registers.
 */
package pt.nos.welcome.ui.mivemex

import android.view.View
import passwordless.PasswordlessAuthEvent

/** The passwordless screen's taps: [which] 0 is back, 1 sends the code, 2 is register. */
class MiveMexClickListener(private val fragment: MiveMexFragment, private val which: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (which) {
            0 -> {
                // The flag is set before back is dispatched, so it is already true while the back
                // callbacks run.
                fragment.viewModel.backFromApp = true
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                fragment.binding?.miveMexLoading?.visibility = View.VISIBLE
                // If binding is null, the number sent is empty; the loading indicator is shown
                // first.
                val number = fragment.binding?.mobileNumberText?.text?.toString().orEmpty()
                fragment.viewModel.emitUiEvent(PasswordlessAuthEvent.TriggerMiveMex(number, false))
            }
            else -> fragment.viewModel.register()
        }
    }
}
