/*
 * Builds the navigation requests that leave the device management screen. One private data class
 * per action pairs a generated action id with a Bundle of its arguments, and companion factory
 * functions expose these classes only as NavDirections. The Bundle is rebuilt on every read of
 * arguments, so each read gives a fresh Bundle of the current fields.
 */
package pt.nos.devicemanagement.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class DeviceManagementFragmentDirections private constructor() {
  private data class ActionDeviceManagementFragmentToSelectProfileFragment(
    val needOnboarding: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_deviceManagementFragment_to_selectProfileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("needOnboarding", this.needOnboarding)
      return result
    }
  }

  private data class ActionDeviceManagementFragmentToWelcomeFragment(
    val menuid: String = "",
    val subnodeitemsnavlink: String = "",
    val contentid: String = "",
    val roomId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_deviceManagementFragment_to_welcome_fragment

    override val arguments: Bundle get() {
      // All four strings are always put, so an omitted argument arrives as an empty string rather
      // than being absent.
      val result = Bundle()
      result.putString("menuid", this.menuid)
      result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
      result.putString("contentid", this.contentid)
      result.putString("roomId", this.roomId)
      return result
    }
  }

  private data class ActionDeviceManagementFragmentToLoadProfileFragment(
    val profile: Profile,
    val cameFromSettings: Boolean = false,
    val avatarUrl: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_deviceManagementFragment_to_loadProfileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Chooses how to store the profile by checking at runtime which interface Profile
      // implements, preferring Parcelable; if it implements neither, reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
        result.putParcelable("profile", this.profile as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
        result.putSerializable("profile", this.profile as Serializable)
      } else {
        throw UnsupportedOperationException(Profile::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("cameFromSettings", this.cameFromSettings)
      // The avatarUrl default is the four-letter text "null", not a Kotlin null, so it is stored
      // as that text.
      result.putString("avatarUrl", this.avatarUrl)
      return result
    }
  }

  /**
   * Each factory repeats its class's defaults, so calling it with no optional arguments gives the
   * same Bundle as the class defaults.
   */
  companion object {
    fun actionDeviceManagementFragmentToSelectProfileFragment(needOnboarding: Boolean = false):
        NavDirections =
        ActionDeviceManagementFragmentToSelectProfileFragment(needOnboarding)

    fun actionDeviceManagementFragmentToWelcomeFragment(
      menuid: String = "",
      subnodeitemsnavlink: String = "",
      contentid: String = "",
      roomId: String = ""
    ): NavDirections = ActionDeviceManagementFragmentToWelcomeFragment(menuid, subnodeitemsnavlink,
        contentid, roomId)

    fun actionDeviceManagementFragmentToLoadProfileFragment(
      profile: Profile,
      cameFromSettings: Boolean = false,
      avatarUrl: String = "null"
    ): NavDirections = ActionDeviceManagementFragmentToLoadProfileFragment(profile,
        cameFromSettings, avatarUrl)
  }
}
