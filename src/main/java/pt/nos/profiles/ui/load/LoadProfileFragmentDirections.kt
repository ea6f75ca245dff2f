/*
 * Builds the navigation actions that lead out of the load-profile screen, to onboarding or to the
 * menu. The companion factories are the only way in, because the constructor and action classes
 * are private. Each factory returns a NavDirections that pairs an action id with a bundle holding
 * one boolean flag.
 */
package pt.nos.profiles.ui.load

import android.os.Bundle

import androidx.navigation.NavDirections

import pt.nos.iris.online.R

class LoadProfileFragmentDirections private constructor() {
  private data class ActionLoadProfileFragmentToOnboardingFragment(
    val channelsOnboarding: Boolean = false
  ) : NavDirections {

    override val actionId: Int = R.id.action_loadProfileFragment_to_onboarding_fragment

    /**
     * A fresh Bundle is built on every read, so changes made to one returned bundle do not affect
     * later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("channelsOnboarding", this.channelsOnboarding)
      return result
    }
  }

  private data class ActionLoadProfileFragmentToMenuFragment(
    val cameFromChannelsOnboarding: Boolean = false
  ) : NavDirections {

    override val actionId: Int = R.id.action_loadProfileFragment_to_menu_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("cameFromChannelsOnboarding", this.cameFromChannelsOnboarding)
      return result
    }
  }

  companion object {
    fun actionLoadProfileFragmentToOnboardingFragment(channelsOnboarding: Boolean =
        false): NavDirections = ActionLoadProfileFragmentToOnboardingFragment(channelsOnboarding)

    fun actionLoadProfileFragmentToMenuFragment(cameFromChannelsOnboarding: Boolean =
        false): NavDirections = ActionLoadProfileFragmentToMenuFragment(cameFromChannelsOnboarding)
  }
}
