/*
 * Shows the indicator image in the top bar, wired to CameraIndicatorClickCallback.
 */
package pt.nos.player.ui

internal fun showCameraIndicator(fragment: PlayerFragment, imageUrl: String?) {
    fragment.binding?.playerTopBar?.setMultiCameraIndicator(imageUrl, CameraIndicatorClickCallback(fragment))
}
