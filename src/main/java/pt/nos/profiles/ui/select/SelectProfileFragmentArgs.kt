/*
 * Holds the needOnboarding flag for the select-profile screen. toBundle writes it to a Bundle and
 * fromBundle reads it back under the same key.
 */
package pt.nos.profiles.ui.select

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectProfileFragmentArgs(
    val needOnboarding: Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putBoolean("needOnboarding", this@SelectProfileFragmentArgs.needOnboarding)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectProfileFragmentArgs {
            bundle.classLoader = SelectProfileFragmentArgs::class.java.classLoader
            // A Bundle without the key yields false, which matches the constructor default.
            val result = SelectProfileFragmentArgs(
                needOnboarding = if (bundle.containsKey("needOnboarding")) bundle.getBoolean("needOnboarding") else false
            )
            return result
        }
    }
}
