/*
 * Suspends for a toast event's duration; any other PlayerEvent fails the cast.
 */
package pt.nos.player.ui

import app.actions.PlayerEvent
import app.player.events.PlayerToastText
import kotlinx.coroutines.delay

internal suspend fun awaitToastDuration(event: PlayerEvent) = with(event as PlayerToastText) {
    delay(duration.toMillis())
}
