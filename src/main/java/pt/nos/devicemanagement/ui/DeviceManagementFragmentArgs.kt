/*
 * Carries the device management fragment's five boolean navigation arguments to and from a Bundle.
 * toBundle writes every field under its own key, and fromBundle reads each key back, falling back
 * to false when a key is absent, so a round trip yields an equal object.
 */
package pt.nos.devicemanagement.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DeviceManagementFragmentArgs(
  val hasZeroProfiles: Boolean = false,
  val shouldShowProfileSelectionScreen: Boolean = false,
  val isLoginWithEmail: Boolean = false,
  val isLoginWithMobileNumber: Boolean = false,
  val isPasswordlessLogin: Boolean = false
) : NavArgs {
  /**
   * Always writes all five keys, even when they are false, so fromBundle on the result never takes
   * its default branch.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("hasZeroProfiles", this.hasZeroProfiles)
    result.putBoolean("shouldShowProfileSelectionScreen", this.shouldShowProfileSelectionScreen)
    result.putBoolean("isLoginWithEmail", this.isLoginWithEmail)
    result.putBoolean("isLoginWithMobileNumber", this.isLoginWithMobileNumber)
    result.putBoolean("isPasswordlessLogin", this.isPasswordlessLogin)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeviceManagementFragmentArgs {
      // Set before any read so that values in the bundle unparcel with this class's loader.
      bundle.classLoader = DeviceManagementFragmentArgs::class.java.classLoader
      val __hasZeroProfiles : Boolean
      // A missing key gives false, matching the constructor default; for example, a bundle holding
      // only isLoginWithEmail=true yields (false, false, true, false, false).
      if (bundle.containsKey("hasZeroProfiles")) {
        __hasZeroProfiles = bundle.getBoolean("hasZeroProfiles")
      } else {
        __hasZeroProfiles = false
      }
      val __shouldShowProfileSelectionScreen : Boolean
      if (bundle.containsKey("shouldShowProfileSelectionScreen")) {
        __shouldShowProfileSelectionScreen = bundle.getBoolean("shouldShowProfileSelectionScreen")
      } else {
        __shouldShowProfileSelectionScreen = false
      }
      val __isLoginWithEmail : Boolean
      if (bundle.containsKey("isLoginWithEmail")) {
        __isLoginWithEmail = bundle.getBoolean("isLoginWithEmail")
      } else {
        __isLoginWithEmail = false
      }
      val __isLoginWithMobileNumber : Boolean
      if (bundle.containsKey("isLoginWithMobileNumber")) {
        __isLoginWithMobileNumber = bundle.getBoolean("isLoginWithMobileNumber")
      } else {
        __isLoginWithMobileNumber = false
      }
      val __isPasswordlessLogin : Boolean
      if (bundle.containsKey("isPasswordlessLogin")) {
        __isPasswordlessLogin = bundle.getBoolean("isPasswordlessLogin")
      } else {
        __isPasswordlessLogin = false
      }
      // The positional order here must follow the constructor's parameter order, since all five
      // are Booleans and a swap would still compile.
      return DeviceManagementFragmentArgs(__hasZeroProfiles, __shouldShowProfileSelectionScreen,
          __isLoginWithEmail, __isLoginWithMobileNumber, __isPasswordlessLogin)
    }
  }
}
