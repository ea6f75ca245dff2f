/*
 * Packs a profile, a came-from-settings flag and an avatar URL into navigation arguments for the
 * welcome-to-load-profile action. It builds a new bundle each time arguments is read.
 */
package app.welcome.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.welcome.R

data class ActionWelcomeFragmentToLoadProfileFragment(
    val profile: Profile,
    val cameFromSettings: Boolean,
    val avatarUrl: String,
) : NavDirections {

    override val actionId: Int = R.id.action_welcome_fragment_to_loadProfileFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends only on Profile's class, not on the value, so either every read
            // stores the profile or every read throws.
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putParcelable("profile", this.profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putSerializable("profile", this.profile as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Profile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A reader of this bundle must use these exact string keys.
            result.putBoolean("cameFromSettings", this.cameFromSettings)
            result.putString("avatarUrl", this.avatarUrl)
            return result
        }
}
