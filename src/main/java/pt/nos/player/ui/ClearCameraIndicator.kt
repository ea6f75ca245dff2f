/*
 * Removes the multi-camera indicator and its click handler from the top bar.
 */
package pt.nos.player.ui

internal fun clearCameraIndicator(fragment: PlayerFragment) {
    fragment.binding?.playerTopBar?.setMultiCameraIndicator(null, null)
}
