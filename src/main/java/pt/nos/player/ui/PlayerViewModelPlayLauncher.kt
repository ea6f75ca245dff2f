/*
 * Drops play requests that come too soon after the previous one, then runs the play flow on the IO
 * dispatcher. The view model holds the timestamp of the last request, and every launcher for that
 * view model reads and replaces it.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

internal class PlayerViewModelPlayLauncher(
    private val viewModel: PlayerViewModel,
    private val channel: Channel?,
    private val link: String,
    private val forceRestart: Boolean,
) {
    suspend fun invoke() {
        val currentVideoPathTime = System.currentTimeMillis()
        val videoPathRequestClock = viewModel.videoPathRequestClock
        // The loop runs until compareAndSet stores this request's time, so each concurrent caller
        // compares with the exact value it replaced. The time is stored even when the request is
        // then dropped, so for requests at 1000, 1150 and 1300 ms the last two are both dropped.
        while (true) {
            val prev = videoPathRequestClock.get()
            if (videoPathRequestClock.compareAndSet(prev, currentVideoPathTime)) {
                // Ignores play requests that arrive less than 200 ms after the previous one.
                if (currentVideoPathTime - prev < 200) {
                    Logger.d("tamiro", "inside currentVideoPathTime - previousVideoPathTime")
                    return
                }
                break
            }
        }
        withContext(Dispatchers.IO) {
            PlayerViewModelPlayState(viewModel, channel, link, forceRestart).invoke()
        }
    }
}
