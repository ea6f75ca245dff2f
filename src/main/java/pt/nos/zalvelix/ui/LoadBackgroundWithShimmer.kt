/*
 * Sets the shimmer-running flag to true, then loads the background image.
 */
package pt.nos.zalvelix.ui

suspend fun ZalveLixFragment.loadBackgroundWithShimmer() {
    isShimmerRunning.set(true)
    loadBackgroundImage()
}
