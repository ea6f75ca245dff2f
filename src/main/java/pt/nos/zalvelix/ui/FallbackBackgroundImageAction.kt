/*
 * Waits 500 ms, then asks the fragment to load the background image with a condition that reads
 * isShimmerRunning when it is checked.
 */
package pt.nos.zalvelix.ui

import kotlinx.coroutines.delay

internal class FallbackBackgroundImageAction(
    private val fragment: ZalveLixFragment,
) {
    suspend fun run() {
        delay(500L)
        fragment.loadBackgroundImage(FallbackImageGetter(fragment.isShimmerRunning))
    }
}
