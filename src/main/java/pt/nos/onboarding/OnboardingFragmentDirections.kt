/*
 * Builds the one navigation action from onboarding to the menu. The action carries a
 * cameFromChannelsOnboarding flag in its arguments bundle. The data class is private, so callers
 * get it only as NavDirections from the factory.
 */
package pt.nos.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.nos.iris.online.R

class OnboardingFragmentDirections private constructor() {
  private data class ActionOnboardingFragmentToMenuFragment(
    val cameFromChannelsOnboarding: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_onboarding_fragment_to_menu_fragment

    /**
     * A new bundle is built on every read, so it always reflects the flag.
     */
    override val arguments: Bundle 
      get() {
        val result = Bundle()
        result.putBoolean("cameFromChannelsOnboarding", this.cameFromChannelsOnboarding)
        return result
      }
  }

  companion object {
    fun actionOnboardingFragmentToMenuFragment(cameFromChannelsOnboarding: Boolean = false):
        NavDirections = ActionOnboardingFragmentToMenuFragment(cameFromChannelsOnboarding)
  }
}
