/*
 * Shows a toast text, keeps it visible for the event's duration, then hides it.
 */
package pt.nos.player.ui

import app.player.events.PlayerScreenEvent
import app.player.events.PlayerToastText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun PlayerFragment.showToastMessage(event: PlayerToastText) {
    showMessage(event.toastText)
    setToastVisibility(true)

    // The caller is suspended, not blocked, while the toast stays visible.
    withContext(Dispatchers.Default) {
        delay(event.duration.toMillis())
    }
    setToastVisibility(false)
}
