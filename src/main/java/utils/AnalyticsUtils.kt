package utils

import android.content.Context
import com.google.gson.internal.CommonHelpers

/** When analytics user properties may be written. */
object AnalyticsUtils {
    /** User properties follow the same rule as events: only where analytics may be sent. */
    @JvmStatic
    fun canSetUserProperties(context: Context): Boolean = CommonHelpers.isGooglePlayServicesAvailable(context)
}
