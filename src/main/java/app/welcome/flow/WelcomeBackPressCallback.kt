/*
 * Handles back presses in the welcome flow by branching on step. It casts fragment to the screen
 * type that step implies, so a mismatched fragment throws ClassCastException.
 */
package app.welcome.flow

import analytics.event.LoginActionEventModel
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import login.LoginPanels
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.welcome.ui.WelcomeFragment
import pt.nos.welcome.ui.mivemex.MiveMexFragment
import pt.nos.welcome.ui.mivemex.smsconfirmation.SmsConfirmationFragment

/**
 * Back press handling for the welcome flow; [step] selects the screen:
 * 0 for the welcome screen, 1 for passwordless auth, anything else for SMS confirmation.
 */
class WelcomeBackPressCallback(val step: Int, val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (step) {
            // Step 0 closes the whole activity and leaves this callback enabled.
            0 -> {
                (fragment as WelcomeFragment).activity?.finish()
            }

            1 -> {
                // If backFromApp is true, the event records BACK_APP; otherwise it records
                // BACK_DEVICE.
                val loginEventModel = LoginActionEventModel(
                    LoginPanels.PASSWORDLESS,
                    null,
                    if ((fragment as MiveMexFragment).viewModel.backFromApp) UserActionType.BACK_APP else UserActionType.BACK_DEVICE,
                    0,
                )
                fragment.analyticsManager.logLoginActionEvent(loginEventModel)
                // Only the passwordless step also logs a transition from LOGIN to LANDING_SCREEN
                // as automatic.
                fragment.analyticsManager.logContextTransitionEvent(
                    previousContext = AnalyticsContexts.LOGIN,
                    currentContext = AnalyticsContexts.LANDING_SCREEN,
                    userActionType = UserActionType.AUTO,
                )
                // Disabling first keeps the dispatcher from routing the re-sent back press to this
                // callback again. The press then falls through to the next handler instead of
                // looping.
                isEnabled = false
                fragment.activity?.onBackPressed()
            }

            else -> {
                // Any step other than 0 or 1 is treated as SMS confirmation. It logs only the
                // login action, then re-sends the back press the same way.
                val loginEventModel = LoginActionEventModel(
                    LoginPanels.SMS_CONFIRMATION,
                    null,
                    if ((fragment as SmsConfirmationFragment).viewModel.backFromApp) UserActionType.BACK_APP else UserActionType.BACK_DEVICE,
                    0,
                )
                fragment.analyticsManager.logLoginActionEvent(loginEventModel)
                isEnabled = false
                fragment.activity?.onBackPressed()
            }
        }
    }
}
