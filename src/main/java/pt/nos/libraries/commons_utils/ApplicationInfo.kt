/*
 * Reads the current package's user-visible label from the package manager, falling back to the
 * literal "(unknown)" when the package lookup fails.
 */
package pt.nos.libraries.commons_utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

fun getApplicationName(context: Context): String {
    val pkgManager = context.applicationContext.packageManager
    val appInfo: ApplicationInfo? = try {
        pkgManager.getApplicationInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    val applicationName = if (appInfo != null)
        pkgManager.getApplicationLabel(appInfo)
    else
        "(unknown)"
    // getApplicationLabel yields a CharSequence, so both branches are turned into a String here.
    return applicationName.toString()
}
