/*
 * Two navigation actions out of the SMS code screen, each a data class that gives the navigation
 * component an action id and a Bundle holding its fields under keys spelled like the property
 * names.
 */
package confirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.nos.iris.online.R

/** Back from the SMS code screen to the phone-number screen, resetting its fields. */
data class SmsConfirmationToPasswordlessLoginAction(
    val resetSms: String,
    val smsCode: String,
    val userErrorMessage: String,
    val smsErrorMessage: String,
) : NavDirections {
    override val actionId: Int = R.id.miveMexFragment

    /**
     * A getter, so each read builds a new Bundle from the current field values; a key renamed here
     * puts the value under a different name for whoever reads the arguments.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("resetSms", resetSms)
            putString("smsCode", smsCode)
            putString("userErrorMessage", userErrorMessage)
            putString("smsErrorMessage", smsErrorMessage)
        }
}

/** From the SMS code screen to device registration, with the sign-in flags. */
data class SmsConfirmationToProfileChoiceAction(
    val hasZeroProfiles: Boolean,
    val shouldShowProfileSelectionScreen: Boolean,
    val isLoginWithEmail: Boolean,
    val isLoginWithMobileNumber: Boolean,
    val isPasswordlessLogin: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.action_smsConfirmationFragment_to_deviceManagementFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // All five flags are written even when false, so the arguments always carry an
            // explicit value for each one.
            putBoolean("hasZeroProfiles", hasZeroProfiles)
            putBoolean("shouldShowProfileSelectionScreen", shouldShowProfileSelectionScreen)
            putBoolean("isLoginWithEmail", isLoginWithEmail)
            putBoolean("isLoginWithMobileNumber", isLoginWithMobileNumber)
            putBoolean("isPasswordlessLogin", isPasswordlessLogin)
        }
}
