package uistate

import android.os.Bundle
import androidx.navigation.NavDirections
import pt.nos.iris.online.R
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.commons_profiles.ProfileMode

/** Device management to profile selection, with the selection mode and the analytics context. */
data class ProfileNavigation(
    val mode: ProfileMode,
    val currentAnalyticsContext: AnalyticsContexts,
) : NavDirections {
    override val actionId: Int = R.id.action_deviceManagementFragment_to_selectProfileFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("mode", mode)
            putSerializable("current_analytics_context", currentAnalyticsContext)
        }
}

/** Device management back to the landing screen after signing out; the four strings are the landing screen's arguments. */
data class LogoutRequest(
    val menuid: String,
    val subnodeitemsnavlink: String,
    val contentid: String,
    val roomId: String,
) : NavDirections {
    override val actionId: Int = R.id.action_deviceManagementFragment_to_welcome_fragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("menuid", menuid)
            putString("subnodeitemsnavlink", subnodeitemsnavlink)
            putString("contentid", contentid)
            putString("roomId", roomId)
        }
}
