/*
 * Waits the given number of seconds, logs the player position when a player exists, and then saves
 * a content bookmark.
 */
package pt.nos.player.ui

import kotlinx.coroutines.delay
import logging.Logger

internal class StartBookmarkTimerBody(
    private val seconds: Long,
    private val viewModel: PlayerViewModel,
) {
    suspend fun run() {
            Logger.d("dev_user", "bookmarkPeriodicallyJob started counting seconds = $seconds")
            // The seconds are turned into milliseconds, so 30 becomes 30000.
            delay(seconds * 1000)
            val player = viewModel.player
            if (player != null) {
                Logger.d("dev_user", "bookmarkPeriodicallyJob bookmarkContent with ${(player.currentPosition / 1000).toInt()}")
            }

            viewModel.saveContentBookmark(false)
    }
}
