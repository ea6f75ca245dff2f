/*
 * Describes the navigation from SMS confirmation to profile selection, carrying a profile mode and
 * the current analytics context. Callers can only pass the Standard mode, but it is kept and
 * compared as a plain ProfileMode. Arguments are rebuilt on each read under the keys mode and
 * current_analytics_context.
 */
package app.profiles.navigation

import android.os.Bundle
import android.os.Parcelable
import app.resources5.IdRes
import androidx.navigation.NavDirections
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.commons_profiles.ProfileMode
import java.io.Serializable

class SmsConfirmationToSelectProfileAction(
    mode: ProfileMode.Standard,
    val currentAnalyticsContext: AnalyticsContexts,
) : NavDirections {
    /**
     * Stored with the wider ProfileMode type, so the Standard type is enforced only at
     * construction.
     */
    val mode: ProfileMode = mode

    override val actionId: Int = IdRes.action_smsConfirmationFragment_to_selectProfileFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Reading arguments throws if ProfileMode is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(ProfileMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException("${ProfileMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        // Unlike the mode, an analytics context that is neither type is left out of the bundle
        // without throwing.
        if (Parcelable::class.java.isAssignableFrom(AnalyticsContexts::class.java)) {
            result.putParcelable("current_analytics_context", this.currentAnalyticsContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnalyticsContexts::class.java)) {
            result.putSerializable("current_analytics_context", this.currentAnalyticsContext as Serializable)
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is SmsConfirmationToSelectProfileAction && this.mode == other.mode && this.currentAnalyticsContext == other.currentAnalyticsContext)
    }

    override fun hashCode(): Int {
        // Combines both hashes: a mode hash of 2 and a context hash of 5 give 31 * 2 + 5 = 67.
        return 31 * this.mode.hashCode() + this.currentAnalyticsContext.hashCode()
    }

    override fun toString(): String {
        return "ActionSmsConfirmationFragmentToSelectProfileFragment(mode=${this.mode}, currentAnalyticsContext=${this.currentAnalyticsContext})"
    }
}
