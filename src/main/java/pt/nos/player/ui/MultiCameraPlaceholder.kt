package pt.nos.player.ui

import android.view.View

/**
 * Swaps the static placeholder for a loading view sized to the player root.
 */
internal fun showMultiCameraPlaceholder(fragment: PlayerFragment) {
    fragment.binding?.loadingView?.show(MultiCameraLoadingSizer(fragment))
    fragment.binding?.placeholder?.visibility = View.GONE
}
