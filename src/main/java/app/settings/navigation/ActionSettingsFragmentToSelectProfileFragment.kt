/*
 * Builds the navigation arguments for moving from settings to the profile-selection screen. It
 * packs the mode under "mode" and the analytics context under "current_analytics_context". Each
 * value is stored as a Parcelable or a Serializable, chosen by the interfaces its class
 * implements. The Bundle is rebuilt each time arguments is read.
 */
package app.settings.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources5.IdRes
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.commons_profiles.ProfileMode
import java.io.Serializable

data class ActionSettingsFragmentToSelectProfileFragment(
    val mode: ProfileMode.Settings,
    val currentAnalyticsContext: AnalyticsContexts
) : NavDirections {
    override val actionId = IdRes.action_settingsFragment_to_selectProfileFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the base ProfileMode class while the value is a ProfileMode.Settings,
            // so the subclass inherits whichever interface is found. If ProfileMode implements
            // neither interface, this throws.
            if (Parcelable::class.java.isAssignableFrom(ProfileMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(ProfileMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the mode, this branch has no fallback that throws. If AnalyticsContexts is
            // neither Parcelable nor Serializable, the key is simply left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(AnalyticsContexts::class.java)) {
                result.putParcelable(
                    "current_analytics_context",
                    this.currentAnalyticsContext as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(AnalyticsContexts::class.java)) {
                result.putSerializable(
                    "current_analytics_context",
                    this.currentAnalyticsContext as Serializable
                )
            }
            return result
        }
}
