/*
 * Carries the arguments of the insert-profile-PIN screen and converts them to and from a Bundle
 * for navigation. toBundle writes each field under a fixed snake_case key, and the companion's
 * fromBundle reads the same keys back, so the key strings in both methods must stay in step. Every
 * argument is optional. A missing key yields the same default as the constructor: null for the two
 * objects and false for the two flags.
 */
package pt.nos.profiles.ui.insertpin

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import pt.nos.libraries.commons_profiles.listener.InsertPinListener
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

data class InsertProfilePinFragmentArgs(
  val profile: Profile? = null,
  val cameFromSettings: Boolean = false,
  val needOnboarding: Boolean = false,
  val insertPinListener: InsertPinListener? = null
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // Profile and the listener are stored through whichever of Parcelable or Serializable their
    // class implements, with Parcelable checked first. If neither applies, no entry is written,
    // and fromBundle then returns null for that field.
    if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
      result.putParcelable("profile", this.profile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
      result.putSerializable("profile", this.profile as Serializable?)
    }
    result.putBoolean("came_from_settings", this.cameFromSettings)
    result.putBoolean("need_onboarding", this.needOnboarding)
    if (Parcelable::class.java.isAssignableFrom(InsertPinListener::class.java)) {
      result.putParcelable("insert_pin_listener",
          this.insertPinListener as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(InsertPinListener::class.java)) {
      result.putSerializable("insert_pin_listener",
          this.insertPinListener as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InsertProfilePinFragmentArgs {
      // The class loader of this class is set so that custom Parcelable values, such as the
      // profile, can be unmarshalled from the bundle.
      bundle.setClassLoader(InsertProfilePinFragmentArgs::class.java.classLoader)
      val __profile : Profile?
      if (bundle.containsKey("profile")) {
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
            Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          // A non-null stored value of another type fails this cast with a ClassCastException.
          __profile = bundle.get("profile") as Profile?
        } else {
          throw UnsupportedOperationException(Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __profile = null
      }
      val __cameFromSettings : Boolean
      if (bundle.containsKey("came_from_settings")) {
        __cameFromSettings = bundle.getBoolean("came_from_settings")
      } else {
        __cameFromSettings = false
      }
      val __needOnboarding : Boolean
      if (bundle.containsKey("need_onboarding")) {
        __needOnboarding = bundle.getBoolean("need_onboarding")
      } else {
        __needOnboarding = false
      }
      val __insertPinListener : InsertPinListener?
      if (bundle.containsKey("insert_pin_listener")) {
        if (Parcelable::class.java.isAssignableFrom(InsertPinListener::class.java) ||
            Serializable::class.java.isAssignableFrom(InsertPinListener::class.java)) {
          __insertPinListener = bundle.get("insert_pin_listener") as InsertPinListener?
        } else {
          throw UnsupportedOperationException(InsertPinListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __insertPinListener = null
      }
      return InsertProfilePinFragmentArgs(__profile, __cameFromSettings, __needOnboarding,
          __insertPinListener)
    }
  }
}
