/*
 * Tab-selection listener that restyles every child of the group on each selection, treating child
 * i as the view for tab position i; unselect and reselect do nothing.
 */
package app.catalog

import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout

class ChildFadeAnimator(
    private val group: ViewGroup,
    private val defaultBackgroundColor: Int,
    private val selectedBackgroundColor: Int,
    val owner: CatalogAdapter,
) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(state: TabLayout.Tab?) {
        state?.apply {
            for (i in 0 until group.childCount) {
                val button = group.getChildAt(i) as ViewGroup
                button.run {
                    // The selected child restarts at zero width and widens to 0.92857 over
                    // autoScrollDelay (5000 ms) in the selected color; the others reach that scale
                    // in 1 ms in the default color.
                    val (time, color) = when (position) {
                        i -> Pair(owner.autoScrollDelay, selectedBackgroundColor).also { scaleX = 0f }
                        else -> Pair(1L, defaultBackgroundColor)
                    }
                    // A left pivot makes the selected child fill from left to right.
                    pivotX = 0f
                    setBackgroundColor(ContextCompat.getColor(context, color))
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
