/*
 * Shows a toast event's text and keeps isToastVisible true until the event's duration has elapsed.
 */
package pt.nos.player.ui

import app.actions.PlayerEvent
import app.player.events.PlayerToastText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerFragment.showToast(event: PlayerEvent) {
    showMessage((event as PlayerToastText).toastText)
    isToastVisible = true
    withContext(Dispatchers.Default) { awaitToastDuration(event) }
    isToastVisible = false
}
