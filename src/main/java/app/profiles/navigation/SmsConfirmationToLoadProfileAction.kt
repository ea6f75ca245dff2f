/*
 * Describes the navigation from SMS confirmation to profile loading, carrying a profile, a
 * came-from-settings flag and an optional avatar URL. The argument bundle is rebuilt on every
 * read, and equality and hashing compare all three values.
 */
package app.profiles.navigation

import android.os.Bundle
import android.os.Parcelable
import app.resources5.IdRes
import androidx.navigation.NavDirections
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import java.io.Serializable

class SmsConfirmationToLoadProfileAction(
    val profile: Profile,
    val cameFromSettings: Boolean,
    val avatarUrl: String?
) : NavDirections {
    override val actionId: Int = IdRes.action_smsConfirmationFragment_to_loadProfileFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, and if Profile is neither, reading arguments
        // throws.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putSerializable("profile", this.profile as Serializable)
        } else {
            throw UnsupportedOperationException("${Profile::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("cameFromSettings", this.cameFromSettings)
        // A null URL is stored as a null string under the key.
        result.putString("avatarUrl", this.avatarUrl)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is SmsConfirmationToLoadProfileAction && this.profile == other.profile && this.cameFromSettings == other.cameFromSettings && this.avatarUrl == other.avatarUrl)
    }

    /**
     * A null avatarUrl hashes to 0 through Kotlin's nullable hashCode, so it adds nothing to the
     * sum.
     */
    override fun hashCode(): Int = (31 * (31 * this.profile.hashCode() + (if (this.cameFromSettings) 1 else 0)) + this.avatarUrl.hashCode())

    override fun toString(): String {
        return "ActionSmsConfirmationFragmentToLoadProfileFragment(profile=${this.profile}, cameFromSettings=${this.cameFromSettings}, avatarUrl=${this.avatarUrl})"
    }
}
