/*
 * Shows the player toast for the given duration by posting a visible and then a hidden command to
 * eventsLiveData.
 */
package pt.nos.player.ui

import app.player.events.ToastVisibilityCommand
import kotlinx.coroutines.delay
import org.threeten.bp.Duration

internal class ShowPlayerToastBody(
    private val viewModel: PlayerViewModel,
    private val duration: Duration,
) {
    suspend fun run() {
            viewModel.eventsLiveData.postValue(ToastVisibilityCommand(true))
            // If the coroutine is cancelled during this delay, the hide command is never posted.
            delay(duration.toMillis())
            viewModel.eventsLiveData.postValue(ToastVisibilityCommand(false))
    }
}
