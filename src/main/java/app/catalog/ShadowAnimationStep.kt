/*
 * Tab configuration strategy for TabLayoutMediator: for each tab it configures, it registers a new
 * ChildFadeAnimator over the tab layout's first child, using the given default and highlight
 * colors.
 */
package app.catalog

import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ShadowAnimationStep(
    private val owner: CatalogAdapter,
    private val defaultColor: Int,
    private val highlightColor: Int
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(state: TabLayout.Tab, index: Int) {
        val tabs = owner.toolbarBinding.tabLayout
        val rowTabs = tabs.getChildAt(0) as ViewGroup
        ChildFadeAnimator(rowTabs, defaultColor, highlightColor, owner).also {
            tabs.addOnTabSelectedListener(it)
        }
    }
}
