package pt.nos.libraries.commons_views.utils

import android.view.View

/**
 * Grows a view to [scale] while it has focus and back to its own size when it loses it, over
 * [duration] ms (at once when immediate). The dimmer flag is kept for callers; no dimming is drawn.
 */
class FocusAnimator(
    private val view: View,
    private val scale: Float,
    private val useDimmer: Boolean,
    private val duration: Int,
) {
    fun animateFocus(select: Boolean, immediate: Boolean) {
        val target = if (select) scale else 1f
        view.animate().cancel()
        if (immediate) {
            view.scaleX = target
            view.scaleY = target
        } else {
            view.animate().scaleX(target).scaleY(target).setDuration(duration.toLong()).start()
        }
    }
}
