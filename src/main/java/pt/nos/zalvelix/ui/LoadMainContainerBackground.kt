/*
 * Loads the background image and does not touch the shimmer flag.
 */
package pt.nos.zalvelix.ui

suspend fun ZalveLixFragment.loadMainContainerBackground() {
    loadBackgroundImage()
}
