/*
 * Builds the navigation actions that leave the settings screen. Each action pairs a destination
 * action id with that destination's arguments. Callers use the companion factories, which return
 * plain NavDirections. The private data classes hold the values and write them into a new Bundle
 * every time arguments is read.
 */
package pt.nos.settings.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

/**
 * The private constructor keeps this class as a holder for the companion factories, so it is never
 * instantiated.
 */
class SettingsFragmentDirections private constructor() {
  private data class ActionSettingsFragmentToTermsOrLicenseFragment(
    val termsOrLicenseTitle: String = "null",
    val termsOrLicenseText: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_termsOrLicenseFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("termsOrLicenseTitle", this.termsOrLicenseTitle)
      result.putString("termsOrLicenseText", this.termsOrLicenseText)
      return result
    }
  }

  private data class ActionSettingsFragmentToLoadProfileFragment(
    val profile: Profile,
    val cameFromSettings: Boolean = false,
    val avatarUrl: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_loadProfileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Profile's type is checked at runtime, trying Parcelable first and then Serializable. Any
      // other type throws UnsupportedOperationException, but only when arguments is read, not when
      // the action is created.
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
  }

  private data class ActionSettingsFragmentToWelcomeFragment(
    val menuid: String = "",
    val subnodeitemsnavlink: String = "",
    val contentid: String = "",
    val roomId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_welcome_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("menuid", this.menuid)
      result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
      result.putString("contentid", this.contentid)
      result.putString("roomId", this.roomId)
      return result
    }
  }

  /**
   * Each factory repeats its data class's defaults. Naming only some parameters, such as
   * contentid, fills the rest with those defaults.
   */
  companion object {
    fun actionSettingsFragmentToTermsOrLicenseFragment(
      termsOrLicenseTitle: String = "null",
      termsOrLicenseText: String = "null"
    ): NavDirections =
        ActionSettingsFragmentToTermsOrLicenseFragment(termsOrLicenseTitle, termsOrLicenseText)

    /**
     * profile has no default and must always be given.
     */
    fun actionSettingsFragmentToLoadProfileFragment(
      profile: Profile,
      cameFromSettings: Boolean = false,
      avatarUrl: String = "null"
    ): NavDirections = ActionSettingsFragmentToLoadProfileFragment(profile, cameFromSettings,
        avatarUrl)

    fun actionSettingsFragmentToWelcomeFragment(
      menuid: String = "",
      subnodeitemsnavlink: String = "",
      contentid: String = "",
      roomId: String = ""
    ): NavDirections = ActionSettingsFragmentToWelcomeFragment(menuid, subnodeitemsnavlink,
        contentid, roomId)
  }
}
