/*
 * Packs a profile mode and the current analytics context into navigation arguments for the
 * welcome-to-select-profile action. It builds a new bundle each time arguments is read.
 */
package app.welcome.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.welcome.R

public data class ActionWelcomeFragmentToSelectProfileFragment(
    public val mode: ProfileMode,
    public val currentAnalyticsContext: AnalyticsContexts,
) : NavDirections {

    override val actionId: Int = R.id.action_welcome_fragment_to_selectProfileFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If ProfileMode is neither Parcelable nor Serializable, every read throws, because
            // the check is on the class and not the value.
            if (Parcelable::class.java.isAssignableFrom(ProfileMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ProfileMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // Unlike mode, an AnalyticsContexts type that fits neither branch is left out of the
            // bundle with no error. Its key is snake_case, not the property name.
            if (Parcelable::class.java.isAssignableFrom(AnalyticsContexts::class.java)) {
                result.putParcelable("current_analytics_context", this.currentAnalyticsContext as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AnalyticsContexts::class.java)) {
                result.putSerializable("current_analytics_context", this.currentAnalyticsContext as Serializable)
            }
            return result
        }
}
