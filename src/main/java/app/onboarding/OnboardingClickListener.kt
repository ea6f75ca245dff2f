package app.onboarding

import android.view.View
import androidx.navigation.fragment.findNavController
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.WhatsNewType
import pt.nos.onboarding.OnboardingFragment

/**
 * The onboarding screen's two exits: kind 0 is "skip" (any page), kind 1 the finish button of the
 * last page. Both log the step, mark the onboarding read and open the menu.
 */
class OnboardingClickListener(private val fragment: OnboardingFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val step = fragment.binding?.tabLayout?.selectedTabPosition ?: 0
        fragment.logOnboardingAction(if (kind == 0) UserActionType.SKIP else UserActionType.NEXT, step, true)
        fragment.whatsNewViewModel?.setAsRead(
            WhatsNewType.OnBoarding(if (fragment.isChannelsFlow) MenuItemType.CHANNELS else MenuItemType.HOME)
        )
        fragment.findNavController().navigate(ActionOnboardingFragmentToMenuFragment(fragment.isChannelsFlow))
    }
}
