package app.zalvelix

import android.view.View
import android.view.ViewTreeObserver
import app.display.isViewVisible
import kotlin.jvm.internal.Ref
import pt.nos.zalvelix.ui.ZalveLixFragment
import q0.ContextColors
import app.resources5.ColorRes

/**
 * Custom [ViewTreeObserver.OnScrollChangedListener] listening to the scroll changes of the top of the fragment related to the Visibility of the back Button and MenuController colors to match the background
 *
 * @param fragment the [ZalveLixFragment] instance
 * @param zalveLixBackVisible current state of the back button as VISIBLE
 */
class ScrollVisibilityListener(val fragment: ZalveLixFragment, val zalveLixBackVisible : Ref.BooleanRef) : ViewTreeObserver.OnScrollChangedListener {

    /**
     * On change the visibility state of the back button on top
     */
    override fun onScrollChanged() {
        // This runs on every scroll. zalveLixBackVisible keeps the last applied state, so
        // views and colour change only when tvDivider crosses into or out of view.
        val isVisible = fragment.context.isViewVisible(fragment.binding?.tvDivider)
        // Nothing changes while hasScrollableHeader is false, and the stored state is then left
        // untouched.
        if (isVisible && !zalveLixBackVisible.element && fragment.viewModel.hasScrollableHeader) {
            // With the divider in view, the trailer is shown, episodes hidden, the back button
            // flag cleared and the menu set to grey.
            zalveLixBackVisible.element = true
            fragment.viewModel.showBackButton = false
            fragment.binding?.trailerLayout?.visibility = View.VISIBLE
            fragment.binding?.episodesLayout?.visibility = View.INVISIBLE
            fragment.menuController.setColor(
                ContextColors.getColor(
                    fragment.requireContext(),
                    ColorRes.nos_grey_1e1f27
                )
            )
        } else if (!isVisible && zalveLixBackVisible.element && fragment.viewModel.hasScrollableHeader) {
            // The divider leaving view reverses each change: the back button flag is set, episodes
            // are shown, the trailer is hidden and the menu is set to green.
            zalveLixBackVisible.element = false
            fragment.viewModel.showBackButton = true
            fragment.binding?.trailerLayout?.visibility = View.INVISIBLE
            fragment.binding?.episodesLayout?.visibility = View.VISIBLE
            fragment.menuController.setColor(
                ContextColors.getColor(
                    fragment.requireContext(),
                    ColorRes.nos_green_6ea514
                )
            )
        }
    }

}
