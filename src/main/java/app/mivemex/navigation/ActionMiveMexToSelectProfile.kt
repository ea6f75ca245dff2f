/*
 * Describes the navigation action from the MiveMex screen to the profile-selection screen. It
 * passes a ProfileMode under "mode" and an AnalyticsContexts under "current_analytics_context".
 * arguments builds a new Bundle on each read and picks the Parcelable or Serializable put from
 * each declared type. equals and hashCode use both fields.
 */
package app.mivemex.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources5.IdRes
import java.io.Serializable
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.commons_profiles.ProfileMode

class ActionMiveMexToSelectProfile (
    val mode: ProfileMode,
    val currentAnalyticsContext: AnalyticsContexts
) : NavDirections {

    override val actionId: Int = IdRes.action_miveMexFragment_to_selectProfileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first; an enum ProfileMode that is not Parcelable falls to the
            // Serializable branch, because every Kotlin enum extends java.lang.Enum.
            if (Parcelable::class.java.isAssignableFrom(ProfileMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(ProfileMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Unlike mode, a context type that is neither Parcelable nor Serializable raises no
            // error here; its key is simply left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(AnalyticsContexts::class.java)) {
                result.putParcelable("current_analytics_context", this.currentAnalyticsContext as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AnalyticsContexts::class.java)) {
                result.putSerializable("current_analytics_context", this.currentAnalyticsContext as Serializable)
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionMiveMexToSelectProfile) {
            return false
        } else {
            return (this.mode == other.mode &&
                    this.currentAnalyticsContext == other.currentAnalyticsContext)
        }
    }

    override fun hashCode(): Int {
        var result = this.mode.hashCode()
        // For example, a mode hash of 3 and a context hash of 5 give 3*31+5 = 98.
        result = result * 31 + this.currentAnalyticsContext.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMiveMexFragmentToSelectProfileFragment(mode=" + this.mode + ", currentAnalyticsContext=" + this.currentAnalyticsContext + ")"
    }
}
