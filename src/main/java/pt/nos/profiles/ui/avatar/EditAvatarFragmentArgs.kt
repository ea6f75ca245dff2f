/*
 * Carries the edit-avatar screen's arguments to and from a Bundle: toBundle writes the two
 * listeners and the current avatar id under fixed keys, and fromBundle reads the same keys back,
 * so the key strings in both methods must stay identical. Each listener is stored as Parcelable or
 * Serializable depending on which of the two its declared type implements, checked by reflection
 * at run time.
 */
package pt.nos.profiles.ui.avatar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pt.nos.libraries.commons_profiles.listener.AvatarListener
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileDismissListener

data class EditAvatarFragmentArgs(
    val avatarListener: AvatarListener? = null,
    val currentAvatarId: String = "null",
    val createOrEditProfileDismissListener: CreateOrEditProfileDismissListener? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If AvatarListener implements neither interface, nothing is written for this key, so
        // fromBundle later yields null for it.
        if (Parcelable::class.java.isAssignableFrom(AvatarListener::class.java)) {
            result.putParcelable("avatar_listener", this.avatarListener as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AvatarListener::class.java)) {
            result.putSerializable("avatar_listener", this.avatarListener as Serializable?)
        }
        // Always written, even at its default, so fromBundle reads back the four-character text
        // "null" instead of taking its own fallback.
        result.putString("current_avatar_id", this.currentAvatarId)
        if (Parcelable::class.java.isAssignableFrom(CreateOrEditProfileDismissListener::class.java)) {
            result.putParcelable("create_or_edit_profile_dismiss_listener", this.createOrEditProfileDismissListener as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreateOrEditProfileDismissListener::class.java)) {
            result.putSerializable("create_or_edit_profile_dismiss_listener", this.createOrEditProfileDismissListener as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAvatarFragmentArgs {
            var avatarListener: AvatarListener? = null
            var currentAvatarId: String?
            var createOrEditProfileDismissListener: CreateOrEditProfileDismissListener? = null
            // Set before any read so that parcelled listener objects can be rebuilt with this
            // module's classes.
            bundle.classLoader = EditAvatarFragmentArgs::class.java.classLoader
            // A missing key leaves the listener null; a present key whose listener type is neither
            // Parcelable nor Serializable throws instead of returning.
            if (bundle.containsKey("avatar_listener")) {
                if (Parcelable::class.java.isAssignableFrom(AvatarListener::class.java) || Serializable::class.java.isAssignableFrom(AvatarListener::class.java)) {
                    avatarListener = bundle.get("avatar_listener") as AvatarListener?
                } else {
                    throw UnsupportedOperationException(AvatarListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (bundle.containsKey("current_avatar_id")) {
                // A key present with a null value is rejected, while an absent key falls back to
                // the same "null" text default as the constructor.
                currentAvatarId = bundle.getString("current_avatar_id")
                if (currentAvatarId == null) {
                    throw IllegalArgumentException("Argument \"current_avatar_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                currentAvatarId = "null"
            }
            if (bundle.containsKey("create_or_edit_profile_dismiss_listener")) {
                if (Parcelable::class.java.isAssignableFrom(CreateOrEditProfileDismissListener::class.java) || Serializable::class.java.isAssignableFrom(CreateOrEditProfileDismissListener::class.java)) {
                    createOrEditProfileDismissListener = bundle.get("create_or_edit_profile_dismiss_listener") as CreateOrEditProfileDismissListener?
                } else {
                    throw UnsupportedOperationException(CreateOrEditProfileDismissListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return EditAvatarFragmentArgs(avatarListener, currentAvatarId, createOrEditProfileDismissListener)
        }
    }
}
