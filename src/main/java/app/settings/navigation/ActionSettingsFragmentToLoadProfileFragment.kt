/*
 * Builds the navigation arguments for moving from settings to the load-profile screen. The profile
 * goes into a Bundle under "profile", as a Parcelable or a Serializable depending on what the
 * Profile class implements. The flag goes under "cameFromSettings" and the URL under "avatarUrl".
 */
package app.settings.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources5.IdRes
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import java.io.Serializable

data class ActionSettingsFragmentToLoadProfileFragment(
    val profile: Profile,
    val cameFromSettings: Boolean = true,
    val avatarUrl: String
) : NavDirections {
    override val actionId = IdRes.action_settingsFragment_to_loadProfileFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the Profile class, not on the instance. If the class implements
            // neither interface, reading arguments throws before the other two keys are written.
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putParcelable("profile", this.profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putSerializable("profile", this.profile as Serializable)
            } else {
                throw UnsupportedOperationException(Profile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("cameFromSettings", this.cameFromSettings)
            result.putString("avatarUrl", this.avatarUrl)
            return result
        }
}
