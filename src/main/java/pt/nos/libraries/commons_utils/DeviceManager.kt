/*
 * Injectable wrapper that forwards battery charging and percentage queries to the same-named
 * functions, passing along its stored Context.
 */
package pt.nos.libraries.commons_utils

import android.content.Context
import javax.inject.Inject

class DeviceManager @Inject constructor(private val context: Context) {

    fun isBatteryCharging(): Boolean {
        return isBatteryCharging(context)
    }

    fun getBatteryPercentage(): Float {
        return getBatteryPercentage(context)
    }
}
