package app.catalog

import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.compat.ContextColors
import app.tabs.AnimationCallbacks
import app.tabs.AnimationState

class ChildFadeAnimator(
    private val group: ViewGroup,
    private val defaultBackgroundColor: Int,
    private val selectedBackgroundColor: Int,
    val owner: CatalogAdapter,
) : AnimationCallbacks {
    override fun onAnimationStart() {}

    override fun onAnimationEnd() {}

    /**
     * A null state leaves the children untouched.
     */
    override fun onAnimationUpdate(state: AnimationState?) {
        state?.apply {
            for (i in 0 until group.childCount) {
                // Every child must be a ViewGroup, or the cast throws.
                val button = group.getChildAt(i) as ViewGroup
                button.run {
                    // Only the child at the state's index gets the selected colour and restarts
                    // from scale 0 over autoScrollDelay; the others reach the end scale in 1 ms.
                    val (time, color) = when (index) {
                        i -> Pair(owner.autoScrollDelay, selectedBackgroundColor).also { scaleX = 0f }
                        else -> Pair(1L, defaultBackgroundColor)
                    }
                    // Scaling grows from the left edge.
                    pivotX = 0f
                    setBackgroundColor(ContextColors.getColor(context, color))
                    animate()
                        .scaleX(0.92857f)
                        .setInterpolator(LinearInterpolator())
                        .setDuration(time)
                        .start()
                }
            }
        }
    }
}
