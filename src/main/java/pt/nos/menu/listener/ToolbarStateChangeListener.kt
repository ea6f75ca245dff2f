/*
 * Turns AppBarLayout offsets into three states and calls onStateChanged only when the state
 * changes, so subclasses see transitions rather than every offset.
 */
package pt.nos.menu.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class ToolbarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as IDLE, so a first offset in the middle range triggers no callback.
     */
    private var mCurrentState = State.IDLE

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        mCurrentState = when {
            i == 0 -> {
                if (mCurrentState != State.EXPANDED) onStateChanged(appBarLayout, State.EXPANDED)
                State.EXPANDED
            }
            // With a scroll range of 200, an offset of -200 counts as collapsed and -120 as idle.
            abs(i) >= appBarLayout.totalScrollRange -> {
                if (mCurrentState != State.COLLAPSED) onStateChanged(appBarLayout, State.COLLAPSED)
                State.COLLAPSED
            }
            else -> {
                if (mCurrentState != State.IDLE) onStateChanged(appBarLayout, State.IDLE)
                State.IDLE
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State?)
}
