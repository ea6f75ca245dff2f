/*
 * Navigation arguments for the create-or-edit profile fragment, written to and read from a Bundle
 * under fixed snake_case keys. toBundle writes the four flags and the three object fields.
 * fromBundle reads each key back and falls back to the constructor defaults, false or null, when a
 * key is absent. The avatar and both listeners are stored as Parcelable or Serializable, chosen at
 * runtime by reflection on their declared classes. fromBundle throws if a present key's declared
 * type implements neither.
 */
package pt.nos.profiles.ui.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener
import pt.nos.libraries.commons_profiles.listener.InsertProfilePinDismissListener
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar

/**
 * Every property has a default, so callers pass only what they need; these defaults match what
 * fromBundle uses for missing keys.
 */
data class CreateOrEditProfileFragmentArgs(
    val cameFromSettings: Boolean = false,
    val cameFromInsertProfilePin: Boolean = false,
    val isEditProfile: Boolean = false,
    val hasZeroProfiles: Boolean = false,
    val randomAvatar: Avatar? = null,
    val insertProfilePinDismissListener: InsertProfilePinDismissListener? = null,
    val createOrEditProfileNavigationListener: CreateOrEditProfileNavigationListener? = null
) : NavArgs {
    /**
     * The four boolean keys are always written. Each object key is written only when its declared
     * type is Parcelable or Serializable, and then it is written even when the value is null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("came_from_settings", this.cameFromSettings)
        result.putBoolean("came_from_insert_profile_pin", this.cameFromInsertProfilePin)
        result.putBoolean("is_edit_profile", this.isEditProfile)
        result.putBoolean("has_zero_profiles", this.hasZeroProfiles)
        // Parcelable is checked before Serializable, so a type implementing both goes through
        // putParcelable. The test looks at the declared class, not the runtime value, and if
        // neither matches the key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Avatar::class.java)) {
            // Casting a null value gives null, so null is stored under the key and fromBundle
            // later reads it back as null.
            result.putParcelable("random_avatar", this.randomAvatar as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Avatar::class.java)) {
            result.putSerializable("random_avatar", this.randomAvatar as Serializable?)
        }

        // Same Parcelable-first choice as for the avatar; if the interface is neither type, this
        // key is left out.
        if (Parcelable::class.java.isAssignableFrom(InsertProfilePinDismissListener::class.java)) {
            result.putParcelable(
                "insert_profile_pin_dismiss_listener",
                this.insertProfilePinDismissListener as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(InsertProfilePinDismissListener::class.java)) {
            result.putSerializable(
                "insert_profile_pin_dismiss_listener",
                this.insertProfilePinDismissListener as Serializable?
            )
        }

        // Same rule again; a listener type that is neither Parcelable nor Serializable leaves this
        // key absent, and fromBundle then yields null.
        if (Parcelable::class.java.isAssignableFrom(CreateOrEditProfileNavigationListener::class.java)) {
            result.putParcelable(
                "create_or_edit_profile_navigation_listener",
                this.createOrEditProfileNavigationListener as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(CreateOrEditProfileNavigationListener::class.java)) {
            result.putSerializable(
                "create_or_edit_profile_navigation_listener",
                this.createOrEditProfileNavigationListener as Serializable?
            )
        }

        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers write CreateOrEditProfileFragmentArgs.fromBundle(bundle)
         * without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateOrEditProfileFragmentArgs {
            // Set before any read, so the Bundle unparcels Avatar and the listener classes with
            // this class's loader rather than a system loader that may not find them.
            bundle.classLoader = CreateOrEditProfileFragmentArgs::class.java.classLoader
            val cameFromSettings: Boolean
            // A missing key gives false, the constructor default; for example, an empty Bundle
            // yields all four flags false and all three objects null.
            if (bundle.containsKey("came_from_settings")) {
                cameFromSettings = bundle.getBoolean("came_from_settings")
            } else {
                cameFromSettings = false
            }

            val cameFromInsertProfilePin: Boolean
            if (bundle.containsKey("came_from_insert_profile_pin")) {
                cameFromInsertProfilePin = bundle.getBoolean("came_from_insert_profile_pin")
            } else {
                cameFromInsertProfilePin = false
            }

            val isEditProfile: Boolean
            if (bundle.containsKey("is_edit_profile")) {
                isEditProfile = bundle.getBoolean("is_edit_profile")
            } else {
                isEditProfile = false
            }

            val hasZeroProfiles: Boolean
            if (bundle.containsKey("has_zero_profiles")) {
                hasZeroProfiles = bundle.getBoolean("has_zero_profiles")
            } else {
                hasZeroProfiles = false
            }

            val randomAvatar: Avatar?
            if (bundle.containsKey("random_avatar")) {
                // The type check runs only when the key is present, so a Bundle without this key
                // never throws here.
                if (!Parcelable::class.java.isAssignableFrom(Avatar::class.java) && !Serializable::class.java.isAssignableFrom(
                        Avatar::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        (Avatar::class.java.name).toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A stored null casts to null, while a value of an unrelated class would throw
                // ClassCastException.
                randomAvatar = bundle.get("random_avatar") as Avatar?
            } else {
                randomAvatar = null
            }

            val insertProfilePinDismissListener: InsertProfilePinDismissListener?
            if (bundle.containsKey("insert_profile_pin_dismiss_listener")) {
                // Same guard as for the avatar, applied to the dismiss listener type.
                if (!Parcelable::class.java.isAssignableFrom(InsertProfilePinDismissListener::class.java) && !Serializable::class.java.isAssignableFrom(
                        InsertProfilePinDismissListener::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        (InsertProfilePinDismissListener::class.java.name).toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                insertProfilePinDismissListener =
                    bundle.get("insert_profile_pin_dismiss_listener") as InsertProfilePinDismissListener?
            } else {
                insertProfilePinDismissListener = null
            }

            val createOrEditProfileNavigationListener: CreateOrEditProfileNavigationListener?
            if (bundle.containsKey("create_or_edit_profile_navigation_listener")) {
                // Same guard again, applied to the navigation listener type.
                if (!Parcelable::class.java.isAssignableFrom(CreateOrEditProfileNavigationListener::class.java) && !Serializable::class.java.isAssignableFrom(
                        CreateOrEditProfileNavigationListener::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        (CreateOrEditProfileNavigationListener::class.java.name).toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                createOrEditProfileNavigationListener =
                    bundle.get("create_or_edit_profile_navigation_listener") as CreateOrEditProfileNavigationListener?
            } else {
                createOrEditProfileNavigationListener = null
            }

            // Arguments are positional and must follow the constructor's order; swapping two
            // booleans would still compile but would mix up the flags.
            return CreateOrEditProfileFragmentArgs(
                cameFromSettings,
                cameFromInsertProfilePin,
                isEditProfile,
                hasZeroProfiles,
                randomAvatar,
                insertProfilePinDismissListener,
                createOrEditProfileNavigationListener
            )
        }
    }
}
