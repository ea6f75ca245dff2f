/*
 * Returns a device subtype label, checking isAndroidTV first, then the isTablet boolean resource,
 * otherwise smartphone.
 */
package pt.nos.libraries.commons_utils

import pt.nos.iris.online.R

import android.content.Context

fun getDeviceSubType(context: Context): String =
    if (isAndroidTV(context)) "androidtv"
    else if (context.resources.getBoolean(R.bool.isTablet)) "androidtablet"
    else "androidsmartphone"
