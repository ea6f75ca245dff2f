/*
 * Navigation arguments for the menu fragment, carrying one flag that is written to and read from a
 * Bundle under the key "cameFromChannelsOnboarding".
 */
package pt.nos.menu

import android.os.Bundle
import androidx.navigation.NavArgs

data class MenuFragmentArgs(
    val cameFromChannelsOnboarding: Boolean = false,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("cameFromChannelsOnboarding", this.cameFromChannelsOnboarding)
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = MenuFragmentArgs::class.java.classLoader
            val __cameFromChannelsOnboarding : Boolean
            // A bundle without the key gives false, the same as the constructor default, so an
            // empty bundle gives MenuFragmentArgs().
            if (bundle.containsKey("cameFromChannelsOnboarding")) {
                __cameFromChannelsOnboarding = bundle.getBoolean("cameFromChannelsOnboarding")
            } else {
                __cameFromChannelsOnboarding = false
            }
            return MenuFragmentArgs(
                __cameFromChannelsOnboarding)
        }
    }
}
