package pt.nos.libraries.commons_views.utils

import android.animation.TimeAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Grows a focused view by [scale] (1.0909 = about 9%) over [duration] ms and shrinks it back when focus leaves;
 * the TV buttons keep one per view in the view's tag (getOrCreateAnimator). [useDimmer] is kept for the callers'
 * signature; these views draw no dimmer.
 */
class FocusAnimator(private val view: View, scale: Float, val useDimmer: Boolean, private val duration: Int) :
    TimeAnimator.TimeListener {
    private val scaleDiff = scale - 1f
    private val animator = TimeAnimator().also { it.setTimeListener(this) }
    private val interpolator = AccelerateDecelerateInterpolator()
    private var level = 0f
    private var levelStart = 0f
    private var levelDelta = 0f

    fun animateFocus(select: Boolean, immediate: Boolean) {
        animator.end()
        val end = if (select) 1f else 0f
        if (immediate) {
            setFocusLevel(end)
        } else if (level != end) {
            levelStart = level
            levelDelta = end - levelStart
            animator.start()
        }
    }

    private fun setFocusLevel(value: Float) {
        level = value
        val scale = 1f + scaleDiff * value
        view.scaleX = scale
        view.scaleY = scale
    }

    override fun onTimeUpdate(animation: TimeAnimator, totalTime: Long, deltaTime: Long) {
        val fraction = if (totalTime >= duration) 1f else (totalTime / duration.toDouble()).toFloat()
        if (fraction >= 1f) animator.end()
        setFocusLevel(levelStart + interpolator.getInterpolation(fraction) * levelDelta)
    }
}
