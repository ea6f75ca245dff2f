package app.catalog

import android.view.ViewGroup
import app.tabs.AnimationState
import app.tabs.AnimationStepListener

class ShadowAnimationStep(
    private val owner: CatalogAdapter,
    private val defaultColor: Int,
    private val highlightColor: Int
) : AnimationStepListener {
    override fun onAnimationStep(state: AnimationState, index: Int) {
        val tabs = owner.toolbarBinding.tabLayout
        // The tab layout's first child must be the ViewGroup holding the tab buttons, or this cast
        // throws.
        val rowTabs = tabs.getChildAt(0) as ViewGroup
        ChildFadeAnimator(rowTabs, defaultColor, highlightColor, owner).also {
            if (!tabs.callbacks.contains(it)) tabs.callbacks.add(it)
        }
    }
}
