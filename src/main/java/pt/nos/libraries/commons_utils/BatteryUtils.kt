package pt.nos.libraries.commons_utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** The last battery broadcast (sticky), or null when the system has sent none. */
private fun batteryStatus(context: Context): Intent? =
    context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

/** True while the battery charges or is full. */
fun isBatteryCharging(context: Context): Boolean {
    val status = batteryStatus(context)?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
    return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
}

/** The battery level in percent, or -1 when unknown. */
fun getBatteryPercentage(context: Context): Float {
    val status = batteryStatus(context) ?: return -1f
    val level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    return if (level < 0 || scale <= 0) -1f else level * 100f / scale
}
