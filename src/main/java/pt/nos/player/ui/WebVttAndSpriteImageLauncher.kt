/*
 * Runs the thumbnail VTT and sprite image loading on the IO dispatcher.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerViewModel.loadWebVttAndSpriteImage() {
    withContext(Dispatchers.IO) {
        WebVttAndSpriteImageLoader()
    }
}
