/*
 * Builds the navigation actions that lead away from the welcome screen, each one pairing a
 * destination action id with a Bundle of arguments. The companion factories are the only public
 * entry points, and they construct private data classes. Each class's arguments getter packs its
 * fields under fixed string keys. Every read of arguments builds a fresh Bundle, so changing a
 * returned Bundle never alters the directions object. The MiveMex route carries no arguments and
 * uses ActionOnlyNavDirections instead of a private class.
 */
package pt.nos.welcome.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

/**
 * The private constructor keeps this class from being instantiated, so it only groups the
 * companion factories.
 */
class WelcomeFragmentDirections private constructor() {
  /**
   * As data classes, two instances holding the same field values compare equal and hash alike.
   */
  private data class ActionWelcomeFragmentToMenuFragment(
    public val cameFromChannelsOnboarding: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_welcome_fragment_to_menu_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination can only find the value under this exact key; any other key would leave
        // it reading a missing entry.
        result.putBoolean("cameFromChannelsOnboarding", this.cameFromChannelsOnboarding)
        return result
      }
  }

  private data class ActionWelcomeFragmentToSelectProfileFragment(
    public val needOnboarding: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_welcome_fragment_to_selectProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("needOnboarding", this.needOnboarding)
        return result
      }
  }

  /**
   * Every flag defaults to false and all five keys are always written. Passing only
   * hasZeroProfiles = true gives a Bundle with that key true and the other four present as false.
   */
  private data class ActionWelcomeFragmentToDeviceManagementFragment(
    public val hasZeroProfiles: Boolean = false,
    public val shouldShowProfileSelectionScreen: Boolean = false,
    public val isLoginWithEmail: Boolean = false,
    public val isLoginWithMobileNumber: Boolean = false,
    public val isPasswordlessLogin: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_welcome_fragment_to_deviceManagementFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hasZeroProfiles", this.hasZeroProfiles)
        result.putBoolean("shouldShowProfileSelectionScreen", this.shouldShowProfileSelectionScreen)
        result.putBoolean("isLoginWithEmail", this.isLoginWithEmail)
        result.putBoolean("isLoginWithMobileNumber", this.isLoginWithMobileNumber)
        result.putBoolean("isPasswordlessLogin", this.isPasswordlessLogin)
        return result
      }
  }

  /**
   * profile has no default and is the only required argument among these actions. avatarUrl
   * defaults to the four-letter text "null", not a null reference, so the Bundle always holds a
   * non-null string.
   */
  private data class ActionWelcomeFragmentToLoadProfileFragment(
    public val profile: Profile,
    public val cameFromSettings: Boolean = false,
    public val avatarUrl: String = "null",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_welcome_fragment_to_loadProfileFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type check runs on the Profile class at runtime. Parcelable is tried before
        // Serializable, so a class implementing both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putSerializable("profile", this.profile as Serializable)
        } else {
          // This failure surfaces only when arguments is read, not when the directions object is
          // created.
          throw UnsupportedOperationException(Profile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("cameFromSettings", this.cameFromSettings)
        result.putString("avatarUrl", this.avatarUrl)
        return result
      }
  }

  public companion object {
    public fun actionWelcomeFragmentToMenuFragment(cameFromChannelsOnboarding: Boolean = false):
        NavDirections = ActionWelcomeFragmentToMenuFragment(cameFromChannelsOnboarding)

    public fun actionWelcomeFragmentToSelectProfileFragment(needOnboarding: Boolean = false):
        NavDirections = ActionWelcomeFragmentToSelectProfileFragment(needOnboarding)

    /**
     * Arguments map positionally onto the private class. showPinDialog below reuses this action:
     * it passes its first value as hasZeroProfiles and sets isLoginWithEmail to the negation of
     * isLoginWithMobileNumber. As a result, exactly one login flag is true there and
     * isPasswordlessLogin is false.
     */
    public fun actionWelcomeFragmentToDeviceManagementFragment(
      hasZeroProfiles: Boolean = false,
      shouldShowProfileSelectionScreen: Boolean = false,
      isLoginWithEmail: Boolean = false,
      isLoginWithMobileNumber: Boolean = false,
      isPasswordlessLogin: Boolean = false,
    ): NavDirections = ActionWelcomeFragmentToDeviceManagementFragment(hasZeroProfiles,
        shouldShowProfileSelectionScreen, isLoginWithEmail, isLoginWithMobileNumber,
        isPasswordlessLogin)

    /**
     * After a fresh sign-in the device is registered first: device management, which then opens
     * profile creation (no profiles yet) or selection.
     */
    public fun showPinDialog(
      showPinDialog: Boolean,
      shouldShowProfileSelection: Boolean,
      isLoginWithMobileNumber: Boolean,
    ): NavDirections = ActionWelcomeFragmentToDeviceManagementFragment(showPinDialog,
        shouldShowProfileSelection, !isLoginWithMobileNumber, isLoginWithMobileNumber, false)

    /**
     * The destination receives an empty argument Bundle.
     */
    public fun actionWelcomeFragmentToMiveMexFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcome_fragment_to_miveMexFragment)

    /**
     * If avatarUrl is omitted, the text "null" is passed through as the avatar URL.
     */
    public fun actionWelcomeFragmentToLoadProfileFragment(
      profile: Profile,
      cameFromSettings: Boolean = false,
      avatarUrl: String = "null",
    ): NavDirections = ActionWelcomeFragmentToLoadProfileFragment(profile, cameFromSettings,
        avatarUrl)
  }
}
