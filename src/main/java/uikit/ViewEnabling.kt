package uikit

import android.view.View

/** Makes a view tappable again and shows it at full strength. */
fun View.enable() {
    isEnabled = true
    alpha = 1f
}

/** Makes a view untappable and shows it dimmed. */
fun View.disable() {
    isEnabled = false
    alpha = 0.5f
}
