/*
 * Builds the navigation objects for the two actions that leave the select-profile screen: one to
 * load a chosen profile and one to go to the welcome screen. Both data classes are private, so
 * callers reach them only through the companion factory functions. Each returned object pairs a
 * resource action id with a Bundle that is built anew every time arguments is read.
 */
package pt.nos.profiles.ui.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

class SelectProfileFragmentDirections private constructor() {
    private data class ActionSelectProfileFragmentToLoadProfileFragment(
        val profile: Profile,
        val cameFromSettings: Boolean = false,
        val avatarUrl: String = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectProfileFragment_to_loadProfileFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The profile goes under the key "profile", as Parcelable when Profile implements it
            // and otherwise as Serializable. If it implements neither, reading arguments throws
            // UnsupportedOperationException, so the failure shows up when navigating, not when the
            // object is created.
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putParcelable("profile", this.profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putSerializable("profile", this.profile as Serializable)
            } else {
                throw UnsupportedOperationException(Profile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("cameFromSettings", this.cameFromSettings)
            // The default avatarUrl is the four-letter text "null", not a null reference, so the
            // receiver always gets a non-null string.
            result.putString("avatarUrl", this.avatarUrl)
            return result
        }
    }

    private data class ActionSelectProfileFragmentToWelcomeFragment(
        val menuid: String = "",
        val subnodeitemsnavlink: String = "",
        val contentid: String = "",
        val roomId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectProfileFragment_to_welcome_fragment

        /**
         * All four strings are always written, even when they keep their empty defaults, so every
         * key is present in the Bundle.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("menuid", this.menuid)
            result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
            result.putString("contentid", this.contentid)
            result.putString("roomId", this.roomId)
            return result
        }
    }

    companion object {
        fun actionSelectProfileFragmentToLoadProfileFragment(
            profile: Profile,
            cameFromSettings: Boolean = false,
            avatarUrl: String = "null"
        ): NavDirections = ActionSelectProfileFragmentToLoadProfileFragment(
                profile,
                cameFromSettings,
                avatarUrl
            )

        fun actionSelectProfileFragmentToWelcomeFragment(
            menuid: String = "",
            subnodeitemsnavlink: String = "",
            contentid: String = "",
            roomId: String = ""
        ): NavDirections = ActionSelectProfileFragmentToWelcomeFragment(
                menuid,
                subnodeitemsnavlink,
                contentid,
                roomId
            )
    }
}
