/*
 * Builds the navigation requests that leave the SMS confirmation screen for four destinations.
 * Each companion function wraps its parameters in a private data class that implements
 * NavDirections, so callers see only the interface and pass it to a navigation controller. That
 * class pairs a fixed action id from R with a Bundle whose keys match its property names. No state
 * is shared between requests, and no call order is required.
 */
package pt.nos.welcome.ui.mivemex.smsconfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

@Suppress("NAME_SHADOWING")
class SmsConfirmationFragmentDirections private constructor() {
    private data class ActionSmsConfirmationFragmentToSelectProfileFragment(val needOnboarding: Boolean = false) :
            NavDirections {
        override val actionId: Int = R.id.action_smsConfirmationFragment_to_selectProfileFragment
        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("needOnboarding", this.needOnboarding)
            return result
        }
    }

    /**
     * Every flag defaults to false, so a caller that passes nothing sends five false values under
     * the keys written below.
     */
    private data class ActionSmsConfirmationFragmentToDeviceManagementFragment(
        val hasZeroProfiles: Boolean = false,
        val shouldShowProfileSelectionScreen: Boolean = false,
        val isLoginWithEmail: Boolean = false,
        val isLoginWithMobileNumber: Boolean = false,
        val isPasswordlessLogin: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_smsConfirmationFragment_to_deviceManagementFragment
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("hasZeroProfiles", this.hasZeroProfiles)
            result.putBoolean("shouldShowProfileSelectionScreen", this.shouldShowProfileSelectionScreen)
            result.putBoolean("isLoginWithEmail", this.isLoginWithEmail)
            result.putBoolean("isLoginWithMobileNumber", this.isLoginWithMobileNumber)
            result.putBoolean("isPasswordlessLogin", this.isPasswordlessLogin)
            return result
        }
    }

    private data class ActionSmsConfirmationFragmentToLoadProfileFragment(
        val profile: Profile,
        val cameFromSettings: Boolean = false,
        val avatarUrl: String = "null",
    ) : NavDirections {
        override val actionId: Int = R.id.action_smsConfirmationFragment_to_loadProfileFragment
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a Profile that implements both is
            // stored as Parcelable. The test runs on the declared class, not on the runtime
            // instance.
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putParcelable("profile", this.profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putSerializable("profile", this.profile as Serializable)
            } else {
                // If Profile implements neither interface, building the request still succeeds,
                // and the exception is thrown only when arguments is read.
                throw UnsupportedOperationException(Profile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("cameFromSettings", this.cameFromSettings)
            // The default avatarUrl is the four-letter text "null", not a Kotlin null, so the
            // receiver gets that string when no value is passed.
            result.putString("avatarUrl", this.avatarUrl)
            return result
        }
    }

    /**
     * All four string arguments are always put into the Bundle, even when they keep their
     * defaults.
     */
    private data class ActionSmsConfirmationFragmentToWelcomeFragment(
        val menuid: String = "",
        val subnodeitemsnavlink: String = "",
        val contentid: String = "",
        val roomId: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_smsConfirmationFragment_to_welcome_fragment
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
     * Every factory returns the NavDirections interface, which hides the private class that
     * carries the arguments. The defaults here mirror those on the data classes.
     */
    companion object {
        fun actionSmsConfirmationFragmentToSelectProfileFragment(needOnboarding: Boolean = false): NavDirections =
            ActionSmsConfirmationFragmentToSelectProfileFragment(needOnboarding)

        fun actionSmsConfirmationFragmentToDeviceManagementFragment(
            hasZeroProfiles: Boolean = false,
            shouldShowProfileSelectionScreen: Boolean = false,
            isLoginWithEmail: Boolean = false,
            isLoginWithMobileNumber: Boolean = false,
            isPasswordlessLogin: Boolean = false,
        ): NavDirections = ActionSmsConfirmationFragmentToDeviceManagementFragment(
            hasZeroProfiles = hasZeroProfiles,
            shouldShowProfileSelectionScreen = shouldShowProfileSelectionScreen,
            isLoginWithEmail = isLoginWithEmail,
            isLoginWithMobileNumber = isLoginWithMobileNumber,
            isPasswordlessLogin = isPasswordlessLogin
        )

        /**
         * profile has no default and must always be supplied. The other two parameters fall back
         * to the same defaults as the data class.
         */
        fun actionSmsConfirmationFragmentToLoadProfileFragment(
            profile: Profile,
            cameFromSettings: Boolean = false,
            avatarUrl: String = "null",
        ): NavDirections = ActionSmsConfirmationFragmentToLoadProfileFragment(profile, cameFromSettings, avatarUrl)

        fun actionSmsConfirmationFragmentToWelcomeFragment(
            menuid: String = "",
            subnodeitemsnavlink: String = "",
            contentid: String = "",
            roomId: String = "",
        ): NavDirections = ActionSmsConfirmationFragmentToWelcomeFragment(
                menuid = menuid,
                subnodeitemsnavlink = subnodeitemsnavlink,
                contentid = contentid,
                roomId = roomId
        )
    }
}
