package pt.nos.player.ui

import app.actions.PlayerEvent
import app.player.events.PlayerToastText
import timing.awake

/**
 * The cast is unconditional, so any other event type throws ClassCastException.
 */
internal suspend fun awaitToastDuration(event: PlayerEvent) = with(event as PlayerToastText) {
    duration.amount.awake()
}
