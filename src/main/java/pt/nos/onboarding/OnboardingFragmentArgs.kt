/*
 * Converts the onboarding screen's single boolean argument to and from a Bundle under the key
 * channelsOnboarding.
 */
package pt.nos.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OnboardingFragmentArgs(
  val channelsOnboarding: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("channelsOnboarding", this.channelsOnboarding)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardingFragmentArgs {
      // The class loader is set on the bundle before it is read.
      bundle.setClassLoader(OnboardingFragmentArgs::class.java.classLoader)
      val __channelsOnboarding : Boolean
      // A missing key gives false, the same as the constructor default, so an absent argument and
      // an explicit false behave alike.
      if (bundle.containsKey("channelsOnboarding")) {
        __channelsOnboarding = bundle.getBoolean("channelsOnboarding")
      } else {
        __channelsOnboarding = false
      }
      return OnboardingFragmentArgs(__channelsOnboarding)
    }
  }
}
