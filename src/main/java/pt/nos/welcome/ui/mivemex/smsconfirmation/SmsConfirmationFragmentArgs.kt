/*
 * Carries the SMS confirmation screen's navigation arguments: a required phone number and a resend
 * interval that defaults to -1. toBundle writes them into a Bundle under the keys "phone_number"
 * and "resend_interval", and fromBundle rebuilds them from those keys.
 */
package pt.nos.welcome.ui.mivemex.smsconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SmsConfirmationFragmentArgs(
    val phoneNumber: String,
    val resendInterval: Int = -1
) : NavArgs {
    /**
     * Writes both fields, including a -1 interval, so fromBundle finds every key it reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone_number", this.phoneNumber)
        result.putInt("resend_interval", this.resendInterval)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): SmsConfirmationFragmentArgs {
            bundle.classLoader = SmsConfirmationFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phone_number")) {
                __phoneNumber = bundle.getString("phone_number")
                // A key that is present but holds null still fails, because phoneNumber is
                // non-null.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
            }
            val __resendInterval : Int
            if (bundle.containsKey("resend_interval")) {
                __resendInterval = bundle.getInt("resend_interval")
            } else {
                // A missing interval falls back to -1, the same as the constructor default.
                __resendInterval = -1
            }
            return SmsConfirmationFragmentArgs(__phoneNumber, __resendInterval)
        }
    }
}
