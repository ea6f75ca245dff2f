package controllers

import android.content.Context

/**
 * The app-wide holder through which screens reach the menu screen: MenuFragment sets itself as listener while its
 * view lives and clears it in onDestroyView.
 */
class MenuController(val context: Context) {
    @JvmField
    var listener: MenuListener? = null
}
