/*
 * Detects a TV device by checking whether the UI mode manager's current mode type is television.
 */
package pt.nos.libraries.commons_utils

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

fun isAndroidTV(context: Context): Boolean {
    val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
}
