/*
 * Sizes a loading view to fill the player root and clears its label. It first sets MATCH_PARENT,
 * which stays in place when the fragment has no binding or root. If the root exists, that is
 * replaced with the root's current pixel width and height.
 */
package pt.nos.player.ui

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import pt.nos.libraries.commons_views.elements.LoadingView

class MultiCameraLoadingSizer(private val fragment: PlayerFragment) : (LoadingView) -> Unit {
    override fun invoke(loadingView: LoadingView) {
        loadingView.layoutParams.apply {
            height = MATCH_PARENT
            width = MATCH_PARENT
        }
        loadingView.binding.label.text = null
        // Take the size of the root view when it is available
        fragment.binding?.root?.let { parentView ->
            val parentWidth = parentView.width
            fragment.binding?.root?.let { parentView ->
                val parentHeight = parentView.height
                loadingView.layoutParams.apply {
                    height = parentHeight
                    width = parentWidth
                }
            }
        }
    }
}
