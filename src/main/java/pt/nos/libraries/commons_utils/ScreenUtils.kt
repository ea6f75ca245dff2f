/*
 * Toggles full-screen immersive mode on a window and reads an activity's display height.
 */
package pt.nos.libraries.commons_utils

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.view.Window
import android.view.WindowManager

fun makeImmersive(window: Window) {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    // Sticky immersive lets a swipe reveal the bars briefly before they hide again, and the layout
    // flags keep content laid out behind them so it does not jump.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

fun clearImmersive(window: Window) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    // Assigning VISIBLE clears every visibility flag makeImmersive set in one step.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
}

val Activity.screenHeight: Int
    get() {
        val size = Point()
        // getSize leaves out system decorations, so the result can be smaller than the physical
        // panel height.
        windowManager.defaultDisplay.getSize(size)
        return size.y
    }
