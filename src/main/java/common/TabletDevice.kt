package common

import android.content.Context

/** Whether the device uses the tablet layouts; see app.resources4.isTabletDevice. */
fun Context.isTabletDevice(): Boolean = app.resources4.isTabletDevice(this)

@JvmName("isTabletDeviceOf")
fun isTabletDevice(context: Context): Boolean = app.resources4.isTabletDevice(context)

@get:JvmName("getIsTabletDevice")
val Context.isTabletDevice: Boolean
    get() = app.resources4.isTabletDevice(this)
