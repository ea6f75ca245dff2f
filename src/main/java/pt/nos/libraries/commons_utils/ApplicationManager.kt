/*
 * Injectable class whose method runs the same label lookup as the top-level getApplicationName,
 * using the constructor-supplied Context so callers need not pass one.
 */
package pt.nos.libraries.commons_utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import javax.inject.Inject

class ApplicationManager @Inject constructor(private val context: Context) {

    fun getApplicationName(): String {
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
        return applicationName.toString()
    }

}
