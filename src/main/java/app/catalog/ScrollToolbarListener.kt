/*
 * Scroll listener that checks whether the section's errorView is on screen and mirrors the result
 * into a BooleanRef shared with its creator.
 */
package app.catalog

import android.view.ViewTreeObserver
import pt.nos.libraries.commons_views.isViewVisibleOnScreen
import kotlin.jvm.internal.Ref

class ScrollToolbarListener(
    private val owner: CatalogAdapter,
    private val transparentToolbarVisible: Ref.BooleanRef
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val toolbarText = owner.toolbarBinding.errorView
        val isVisible = isViewVisibleOnScreen(owner.context, toolbarText)

        // The flag is written only when visibility changes, so scrolls that leave it unchanged do
        // not touch it.
        if (isVisible && !transparentToolbarVisible.element) {
            transparentToolbarVisible.element = true
        } else if (!isVisible && transparentToolbarVisible.element) {
            transparentToolbarVisible.element = false
        }
    }
}
