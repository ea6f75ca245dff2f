/*
 * Builds navigation requests that leave the MiveMex screen, each one pairing a fixed action id
 * with a Bundle of arguments for the target screen. Callers use only the companion's factory
 * functions, which return private data classes typed as plain NavDirections. Every time a
 * direction's arguments property is read, it builds a fresh Bundle from its immutable fields. The
 * Bundle keys are string literals, so they must stay in step with the argument names each
 * destination reads.
 */
package pt.nos.welcome.ui.mivemex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

/**
 * The private constructor keeps callers from creating this holder, so the companion factories are
 * the only way in.
 */
public class MiveMexFragmentDirections private constructor() {
    /**
     * The phone number must be supplied, while the resend interval falls back to -1 when the
     * caller leaves it out.
     */
    private data class ActionMiveMexFragmentToSmsConfirmationFragment(
        public val phoneNumber: String,
        public val resendInterval: Int = -1
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_miveMexFragment_to_smsConfirmationFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The keys use snake_case ("phone_number", "resend_interval") even though the
                // properties are camelCase, so renaming a property does not change what the
                // receiver reads.
                result.putString("phone_number", this.phoneNumber)
                result.putInt("resend_interval", this.resendInterval)
                return result
            }
    }

    /**
     * All five flags default to false, so a call with no arguments still puts five false booleans
     * into the Bundle.
     */
    private data class ActionMiveMexFragmentToDeviceManagementFragment(
        public val hasZeroProfiles: Boolean = false,
        public val shouldShowProfileSelectionScreen: Boolean = false,
        public val isLoginWithEmail: Boolean = false,
        public val isLoginWithMobileNumber: Boolean = false,
        public val isPasswordlessLogin: Boolean = false
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_miveMexFragment_to_deviceManagementFragment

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
     * The avatarUrl default is the four-letter text "null", not a Kotlin null, so the receiver
     * gets that literal string whenever no URL is passed.
     */
    private data class ActionMiveMexFragmentToLoadProfileFragment(
        public val profile: Profile,
        public val cameFromSettings: Boolean = false,
        public val avatarUrl: String = "null"
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_miveMexFragment_to_loadProfileFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Parcelable check runs first, so a Profile that implements both interfaces is
                // stored as a Parcelable. If it implements neither, the exception is thrown when
                // arguments is read, not when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                    result.putParcelable("profile", this.profile as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    result.putSerializable("profile", this.profile as Serializable)
                } else {
                    throw UnsupportedOperationException(Profile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // These two entries are written only after the profile branch succeeds, so a throw
                // above means no Bundle is returned at all.
                result.putBoolean("cameFromSettings", this.cameFromSettings)
                result.putString("avatarUrl", this.avatarUrl)
                return result
            }
    }

    private data class ActionMiveMexFragmentToSelectProfileFragment(
        public val needOnboarding: Boolean = false
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_miveMexFragment_to_selectProfileFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("needOnboarding", this.needOnboarding)
                return result
            }
    }

    /**
     * The four strings default to empty, and each key is always written, so the receiver sees ""
     * rather than a missing key.
     */
    private data class ActionMiveMexFragmentToWelcomeFragment(
        public val menuid: String = "",
        public val subnodeitemsnavlink: String = "",
        public val contentid: String = "",
        public val roomId: String = ""
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_miveMexFragment_to_welcome_fragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("menuid", this.menuid)
                result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
                result.putString("contentid", this.contentid)
                result.putString("roomId", this.roomId)
                return result
            }
    }

    public companion object {
        /**
         * The concrete type is exposed only as NavDirections. Because it is a data class, two
         * directions built from equal values compare equal.
         */
        public fun actionMiveMexFragmentToSmsConfirmationFragment(phoneNumber: String, resendInterval: Int = -1): NavDirections = ActionMiveMexFragmentToSmsConfirmationFragment(phoneNumber, resendInterval)

        public fun actionMiveMexFragmentToDeviceManagementFragment(
            hasZeroProfiles: Boolean = false,
            shouldShowProfileSelectionScreen: Boolean = false,
            isLoginWithEmail: Boolean = false,
            isLoginWithMobileNumber: Boolean = false,
            isPasswordlessLogin: Boolean = false
        ): NavDirections = ActionMiveMexFragmentToDeviceManagementFragment(
            hasZeroProfiles, shouldShowProfileSelectionScreen, isLoginWithEmail, isLoginWithMobileNumber,
                isPasswordlessLogin)

        /**
         * The profile is required and is held by reference until arguments is read, so changes
         * made to it before then show up in the Bundle.
         */
        public fun actionMiveMexFragmentToLoadProfileFragment(
            profile: Profile,
            cameFromSettings: Boolean = false,
            avatarUrl: String = "null"
        ): NavDirections = ActionMiveMexFragmentToLoadProfileFragment(profile, cameFromSettings,
                avatarUrl)

        /**
         * With the default, the selection screen receives needOnboarding = false.
         */
        public fun actionMiveMexFragmentToSelectProfileFragment(needOnboarding: Boolean =
                false): NavDirections = ActionMiveMexFragmentToSelectProfileFragment(needOnboarding)

        /**
         * Every parameter is optional, so calling this with no arguments yields four empty-string
         * entries.
         */
        public fun actionMiveMexFragmentToWelcomeFragment(
            menuid: String = "",
            subnodeitemsnavlink: String = "",
            contentid: String = "",
            roomId: String = ""
        ): NavDirections = ActionMiveMexFragmentToWelcomeFragment(menuid, subnodeitemsnavlink,
                contentid, roomId)
    }
}
