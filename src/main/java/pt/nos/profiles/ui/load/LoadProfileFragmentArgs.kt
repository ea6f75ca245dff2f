/*
 * Holds the arguments of the load-profile screen and moves them in and out of a Bundle under
 * camelCase keys. Unlike the other fields, profile is required. toBundle throws if its class
 * cannot be stored, and fromBundle throws when the key is missing or holds null.
 */
package pt.nos.profiles.ui.load

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

data class LoadProfileFragmentArgs(
  val profile: Profile,
  val cameFromSettings: Boolean = false,
  val avatarUrl:String = "null"
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
      result.putParcelable("profile", this.profile as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
      result.putSerializable("profile", this.profile as Serializable)
    } else {
      throw UnsupportedOperationException(Profile::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("cameFromSettings", this.cameFromSettings)
    result.putString("avatarUrl", this.avatarUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoadProfileFragmentArgs {
      bundle.setClassLoader(LoadProfileFragmentArgs::class.java.classLoader)
      val __profile : Profile?
      if (bundle.containsKey("profile")) {
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
            Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          __profile = bundle.get("profile") as Profile?
        } else {
          throw UnsupportedOperationException(Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
      }
      // A key that is present with a null value passes the nullable cast above, so this check is
      // what keeps the non-null profile field valid.
      if (__profile == null) {
        throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
      }
      val __cameFromSettings : Boolean
      if (bundle.containsKey("cameFromSettings")) {
        __cameFromSettings = bundle.getBoolean("cameFromSettings")
      } else {
        __cameFromSettings = false
      }
      val __avatarUrl : String
      if (bundle.containsKey("avatarUrl")) {
        // A present key holding null is rejected rather than replaced by the default; the default
        // applies only when the key is absent.
        __avatarUrl = bundle.getString("avatarUrl") ?: throw IllegalArgumentException("Argument \"avatarUrl\" is marked as non-null but was passed a null value.")
      } else {
        __avatarUrl = "null"
      }
      return LoadProfileFragmentArgs(__profile, __cameFromSettings, __avatarUrl)
    }
  }
}
