package app.resources4

import android.content.Context
import pt.nos.iris.online.R

/** Whether the device uses the tablet layouts (the isTablet bool resource, true from sw600dp). */
fun Context.isTabletDevice(): Boolean = resources.getBoolean(R.bool.isTablet)

@JvmName("isTabletDeviceOf")
fun isTabletDevice(context: Context): Boolean = context.isTabletDevice()

@get:JvmName("getIsTabletDevice")
val Context.isTabletDevice: Boolean
    get() = isTabletDevice()
