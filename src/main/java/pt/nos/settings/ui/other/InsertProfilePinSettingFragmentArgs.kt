/*
 * Holds four navigation arguments (an optional Profile, a cameFromSettings flag that defaults to
 * true and two optional listeners) and converts them to and from a Bundle. toBundle writes each
 * one under a fixed string key and fromBundle reads the same keys, so the keys and defaults have
 * to stay in step between the two. Object values are stored as Parcelable or Serializable
 * according to which interface their declared type implements, tested by reflection at runtime. A
 * missing key yields null, or true for the flag.
 */
package pt.nos.settings.ui.other

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener
import pt.nos.libraries.commons_profiles.listener.InsertPinListener
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

data class InsertProfilePinSettingFragmentArgs(
    val profile: Profile? = null,
    val cameFromSettings: Boolean = true,
    val insertPinListener: InsertPinListener? = null,
    val createOrEditProfileNavigationListener: CreateOrEditProfileNavigationListener? = null,
) : NavArgs {
    /**
     * The reflective checks guard the casts, so each cast runs only when the declared type
     * implements that interface. A null value passes either cast, so a null profile is still
     * written, for example as putParcelable("profile", null), and fromBundle later finds the key
     * present with a null value.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle = Bundle().apply {
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable; a type implementing neither is left out of the bundle without error.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            putParcelable("profile", this@InsertProfilePinSettingFragmentArgs.profile as
                    Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            putSerializable("profile", this@InsertProfilePinSettingFragmentArgs.profile as Serializable?)
        }
        // The flag is written unconditionally, so the true default in fromBundle only applies to
        // bundles built elsewhere without this key.
        putBoolean("came_from_settings", this@InsertProfilePinSettingFragmentArgs.cameFromSettings)
        if (Parcelable::class.java.isAssignableFrom(InsertPinListener::class.java)) {
            putParcelable("insert_pin_listener",
                    this@InsertProfilePinSettingFragmentArgs.insertPinListener as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InsertPinListener::class.java)) {
            putSerializable("insert_pin_listener",
                    this@InsertProfilePinSettingFragmentArgs.insertPinListener as
                            Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CreateOrEditProfileNavigationListener::class.java)) {
            putParcelable("create_or_edit_profile_navigation_listener",
                    this@InsertProfilePinSettingFragmentArgs.createOrEditProfileNavigationListener
                            as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreateOrEditProfileNavigationListener::class.java)) {
            putSerializable("create_or_edit_profile_navigation_listener",
                    this@InsertProfilePinSettingFragmentArgs.createOrEditProfileNavigationListener
                            as Serializable?)
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsertProfilePinSettingFragmentArgs {
            // Bundle contents are unmarshalled lazily with this loader, so it is set before any
            // get, letting app classes such as Profile be resolved.
            bundle.classLoader =
                    InsertProfilePinSettingFragmentArgs::class.java.classLoader
            val __profile : Profile?
            if (bundle.containsKey("profile")) {
                // Unlike toBundle, which silently skips a type implementing neither interface,
                // reading a present key for such a type throws here.
                if 
                            (!Parcelable::class.java.isAssignableFrom(Profile::class.java) && 
                            !Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                            throw UnsupportedOperationException(Profile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                                                        } else {
                            // If a value of another type sits under this key, the cast throws
                            // ClassCastException; a stored null gives a null profile.
                            __profile = bundle.get("profile") as Profile?
                        }
            } else {
                __profile = null
            }
            val __cameFromSettings : Boolean
            if (bundle.containsKey("came_from_settings")) {
                __cameFromSettings = bundle.getBoolean("came_from_settings")
            } else {
                // Matches the constructor default, so a bundle without the key gives the same
                // result as omitting the argument.
                __cameFromSettings = true
            }
            val __insertPinListener : InsertPinListener?
            if (bundle.containsKey("insert_pin_listener")) {
                if 
                            (!Parcelable::class.java.isAssignableFrom(InsertPinListener::class.java)
                            && 
                            !Serializable::class.java.isAssignableFrom(InsertPinListener::class.java))
                            {
                            throw UnsupportedOperationException(InsertPinListener::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                                                        } else {
                            __insertPinListener =
                                    bundle.get("insert_pin_listener") as
                                        InsertPinListener?
                        }
            } else {
                __insertPinListener = null
            }
            val __createOrEditProfileNavigationListener :
                    CreateOrEditProfileNavigationListener?
            if (bundle.containsKey("create_or_edit_profile_navigation_listener")) {
                if 
                            (!Parcelable::class.java.isAssignableFrom(CreateOrEditProfileNavigationListener::class.java)
                            && 
                            !Serializable::class.java.isAssignableFrom(CreateOrEditProfileNavigationListener::class.java))
                            {
                            throw UnsupportedOperationException(CreateOrEditProfileNavigationListener::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                                                        } else {
                            __createOrEditProfileNavigationListener =
                                    bundle.get("create_or_edit_profile_navigation_listener") as
                                        CreateOrEditProfileNavigationListener?
                        }
            } else {
                __createOrEditProfileNavigationListener = null
            }
            // Arguments are passed by position and must follow the constructor's parameter order.
            return InsertProfilePinSettingFragmentArgs(__profile, __cameFromSettings,
                    __insertPinListener,
                    __createOrEditProfileNavigationListener)
        }
    }
}
