/*
 * Describes the navigation action from the MiveMex screen to the load-profile screen, carrying a
 * profile, a settings flag and an avatar URL. Navigation reads actionId to choose the destination
 * and arguments to fill its Bundle, which is rebuilt on every read. equals and hashCode cover all
 * three fields.
 */
package app.mivemex.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources5.IdRes
import java.io.Serializable
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

class ActionMiveMexToLoadProfile (
    val profile: Profile,
    val cameFromSettings: Boolean,
    val avatarUrl: String
) : NavDirections {
    override val actionId: Int = IdRes.action_miveMexFragment_to_loadProfileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class Profile, not the runtime object, so the same
            // branch is taken every time; if Profile is neither Parcelable nor Serializable, every
            // read of arguments throws.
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

    override fun toString(): String {
        return "ActionMiveMexFragmentToLoadProfileFragment(profile=" + this.profile + ", cameFromSettings=" + this.cameFromSettings + ", avatarUrl=" + this.avatarUrl + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionMiveMexToLoadProfile) {
            return false
        } else {
            return (this.profile == other.profile &&
                    this.cameFromSettings == other.cameFromSettings &&
                    this.avatarUrl == other.avatarUrl)
        }
    }


    override fun hashCode(): Int {
        var result = this.profile.hashCode()
        // The boolean counts as 1 or 0; for example, a profile hash of 7 with cameFromSettings
        // true gives 7*31+1 = 218 before the URL hash is folded in.
        result = result * 31 + if (this.cameFromSettings) 1 else 0
        result = result * 31 + this.avatarUrl.hashCode()
        return result
    }
}
